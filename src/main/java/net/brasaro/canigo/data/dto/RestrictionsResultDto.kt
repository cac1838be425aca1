/*
 * Bundles status counts, the per-destination restrictions and the origin.
 */
package net.brasaro.canigo.data.dto

import androidx.annotation.Keep

@Keep
data class RestrictionsResultDto(
    val summary: RestrictionsSummary,
    val restrictions: List<RestrictionDto>,
    val origin: OriginDto
)
