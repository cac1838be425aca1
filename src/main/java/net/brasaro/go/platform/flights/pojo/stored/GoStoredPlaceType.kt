/*
 * Stored mirror of PlaceType with conversions both ways; null and unlisted constants map to
 * UNKNOWN.
 */
package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType

@Keep
enum class GoStoredPlaceType {
    UNKNOWN,
    COUNTRY,
    CITY,
    AIRPORT,
    ANYWHERE;

    /**
     * UNKNOWN takes the else branch and returns PlaceType.UNKNOWN.
     */
    fun mapFromStored() = when (this) {
        COUNTRY -> PlaceType.COUNTRY
        CITY -> PlaceType.CITY
        AIRPORT -> PlaceType.AIRPORT
        ANYWHERE -> PlaceType.ANYWHERE
        else -> PlaceType.UNKNOWN
    }

    companion object {
        /**
         * GoStoredPlace calls this for both contract and SDK places; SDK types are first converted
         * by constant name.
         */
        fun fromPlaceType(placeType: PlaceType?) = when (placeType) {
            PlaceType.COUNTRY -> COUNTRY
            PlaceType.CITY -> CITY
            PlaceType.AIRPORT -> AIRPORT
            PlaceType.ANYWHERE -> ANYWHERE
            else -> UNKNOWN
        }
    }
}
