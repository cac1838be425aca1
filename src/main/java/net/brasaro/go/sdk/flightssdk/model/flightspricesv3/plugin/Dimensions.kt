/*
 * Holds optional detailed and linear dimensions, discarding invalid ones on construction, and
 * orders instances by one linear size that prefers the detailed value.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedDimensions
import net.brasaro.flights.dayviewlegacy.contract.models.isValid
import net.brasaro.flights.dayviewlegacy.contract.models.toLinearDimension

internal class Dimensions(detailed: DetailedDimensions?, linear: Int?) : Comparable<Dimensions> {
    internal val detailed: DetailedDimensions? = detailed?.takeIf { it.isValid }
    internal val linear: Int? = linear?.takeIf { it.isValid() }

    /**
     * Uses linear only when detailed is null or was dropped as invalid, and returns null when
     * neither survived.
     */
    internal fun size(): Int? = detailed?.toLinearDimension() ?: linear?.toLinearDimension()

    override fun compareTo(other: Dimensions): Int =
            (size() ?: Int.MAX_VALUE) - (other.size() ?: 0)

}
