/*
 * Stored mirror of SkyDateType: ANYTIME, YEAR, MONTH and DAY each map to their namesake in both
 * directions.
 */
package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType

@Keep
enum class GoStoredSkyDateType {
    UNKNOWN,
    ANYTIME,
    YEAR,
    MONTH,
    DAY;

    /**
     * UNKNOWN takes the else branch to SkyDateType.UNKNOWN.
     */
    fun mapFromStored() = when (this) {
        ANYTIME -> SkyDateType.ANYTIME
        YEAR -> SkyDateType.YEAR
        MONTH -> SkyDateType.MONTH
        DAY -> SkyDateType.DAY
        else -> SkyDateType.UNKNOWN
    }

    companion object {
        /**
         * A null argument, or any SkyDateType constant not listed, yields UNKNOWN.
         */
        fun fromSkyDateType(skyDateType: SkyDateType?) =
            when (skyDateType) {
                SkyDateType.ANYTIME -> ANYTIME
                SkyDateType.YEAR -> YEAR
                SkyDateType.MONTH -> MONTH
                SkyDateType.DAY -> DAY
                else -> UNKNOWN
            }
    }
}
