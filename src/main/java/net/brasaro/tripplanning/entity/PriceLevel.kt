/*
 * Ranks price levels 0 to 3; Jackson maps lowercase JSON names, and NO_PRICE keeps its default
 * name.
 */
package net.brasaro.tripplanning.entity

import com.fasterxml.jackson.annotation.JsonProperty

enum class PriceLevel(val order: Int) {
    @JsonProperty("low") LOW(0),
    @JsonProperty("medium") MEDIUM(1),
    @JsonProperty("high") HIGH(2),
    NO_PRICE(3)
}
