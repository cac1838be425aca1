package net.brasaro.flights.dayviewlegacy.contract.models;

import androidx.annotation.Keep;

/**
 * The granularity of a SkyDate. Parcels carry the ordinal, so the order of the constants matters.
 */
@Keep
public enum SkyDateType {

    /**
     * Unknown type of the date
     */
    UNKNOWN,

    /**
     * The requested date is flexible
     */
    ANYTIME,

    /**
     * The date refers to a specific year
     */
    YEAR,

    /**
     * The date refers to a specific month of a year
     */
    MONTH,

    /**
     * The date refers to a specific day of a month of a year
     */
    DAY
}
