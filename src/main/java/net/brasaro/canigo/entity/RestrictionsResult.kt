/*
 * Bundles a success flag, a Summary of counts, restrictions and the origin.
 */
package net.brasaro.canigo.entity

data class RestrictionsResult(
    val isSuccessful: Boolean,
    val summary: Summary,
    val restrictions: List<Restriction>,
    val origin: Origin
)
