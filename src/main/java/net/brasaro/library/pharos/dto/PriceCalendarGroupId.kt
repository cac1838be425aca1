/*
 * Price group ids: low, medium and high map from lowercase JSON names, and NO_PRICE from its
 * constant name.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
enum class PriceCalendarGroupId {
    @JsonProperty("low") LOW, @JsonProperty("medium") MEDIUM, @JsonProperty("high") HIGH, NO_PRICE
}
