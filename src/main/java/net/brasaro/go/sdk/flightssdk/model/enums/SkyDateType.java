package net.brasaro.go.sdk.flightssdk.model.enums;

import androidx.annotation.Keep;

/**
 * The type of a date
 */
@Keep
public enum SkyDateType {

    /**
     * Unknown type of the date
     */
    UNKNOWN,

    /**
     * The requested date is <em>flexible</em>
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
