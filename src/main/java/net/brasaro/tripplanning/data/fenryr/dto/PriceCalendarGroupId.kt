/*
 * Price levels read from lower-case JSON strings.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
enum class PriceCalendarGroupId {
    @JsonProperty("low")
    LOW,

    @JsonProperty("medium")
    MEDIUM,

    @JsonProperty("high")
    HIGH,

    /**
     * Has no JsonProperty, so Jackson matches it by its own constant name.
     */
    NO_PRICE
}
