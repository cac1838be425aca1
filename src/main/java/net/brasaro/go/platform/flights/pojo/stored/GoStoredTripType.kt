/*
 * Stored trip-type enum that gives each value an analytics label and maps one-to-one to and from
 * the contract TripType.
 */
package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep
import net.brasaro.flights.dayviewlegacy.contract.models.TripType

@Keep
enum class GoStoredTripType(val analyticsName: String) {
    ONE_WAY("one-way"),
    RETURN("return"),
    MULTI_CITY("multi-city");

    /**
     * Both mappings are exhaustive when expressions, so a new constant here fails compilation
     * until it is mapped.
     */
    fun mapToEntity() = when (this) {
        ONE_WAY -> TripType.ONE_WAY
        RETURN -> TripType.RETURN
        MULTI_CITY -> TripType.MULTI_CITY
    }

    companion object {
        fun fromEntity(tripType: TripType) = when (tripType) {
            TripType.ONE_WAY -> ONE_WAY
            TripType.RETURN -> RETURN
            TripType.MULTI_CITY -> MULTI_CITY
        }
    }
}
