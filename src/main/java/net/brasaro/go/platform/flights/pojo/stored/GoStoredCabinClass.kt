/*
 * Stored mirror of CabinClass that converts both ways; a value with no match, including null,
 * becomes UNKNOWN.
 */
package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass

@Keep
enum class GoStoredCabinClass {
    UNKNOWN,
    ECONOMY,
    PREMIUMECONOMY,
    BUSINESS,
    FIRST;

    /**
     * UNKNOWN falls to the else branch, so it round-trips to CabinClass.UNKNOWN.
     */
    fun mapFromStored() = when (this) {
        PREMIUMECONOMY -> CabinClass.PREMIUMECONOMY
        BUSINESS -> CabinClass.BUSINESS
        ECONOMY -> CabinClass.ECONOMY
        FIRST -> CabinClass.FIRST
        else -> CabinClass.UNKNOWN
    }

    companion object {
        /**
         * A null input or an unlisted constant yields UNKNOWN instead of failing.
         */
        fun fromCabinClass(cabinClass: CabinClass?) = when (cabinClass) {
            CabinClass.PREMIUMECONOMY -> PREMIUMECONOMY
            CabinClass.BUSINESS -> BUSINESS
            CabinClass.ECONOMY -> ECONOMY
            CabinClass.FIRST -> FIRST
            else -> UNKNOWN
        }
    }
}
