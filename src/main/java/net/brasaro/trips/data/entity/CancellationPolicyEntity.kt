/*
 * Maps a parsed cancellation policy to the domain CancellationPolicy, turning its type into the
 * enum constant's name.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.CancellationPolicy

data class CancellationPolicyEntity(
    private val type: CancellationPolicyType,
    private val body: String?,
    private val localised_text: String
) : BaseEntity<CancellationPolicy> {
    override fun toModel() = CancellationPolicy(
        type.name, body, localised_text
    )
}
