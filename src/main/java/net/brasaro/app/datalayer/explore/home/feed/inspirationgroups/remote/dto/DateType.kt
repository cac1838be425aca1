/*
 * Maps the JSON date type strings "Day", "Month" and "Anytime" to enum constants.
 */
package net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty

enum class DateType {
    @JsonProperty("Day")
    DAY,
    @JsonProperty("Month")
    MONTH,
    @JsonProperty("Anytime")
    ANYTIME
}
