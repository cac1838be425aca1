/*
 * Holds the navigation parameters of an inspiration group item as read from JSON. Date type and
 * both dates may be null, while feed type, return flag, path and title are non-null.
 */
package net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON fields are skipped instead of making the read fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExploreInspirationGroupItemNavigationParameters constructor(
        @JsonProperty("FeedType")
        val feedType: FeedType,
        @JsonProperty("IsReturnFlight")
        val returnFlight: Boolean,
        @JsonProperty("Href")
        val urlPath: String,
        @JsonProperty("Title")
        val title: String,
        @JsonProperty("DateType")
        val dateType: DateType?,
        @JsonProperty("DepartureDate")
        val departureDate: String?,
        @JsonProperty("ReturnDate")
        val returnDate: String?
) {
    /**
     * Lists every constructor field under a DTO name.
     */
    override fun toString(): String {
        return "ExploreInspirationGroupItemNavigationParametersDTO(feedType=$feedType, returnFlight=$returnFlight, urlPath=$urlPath, title=$title, dateType=$dateType, departureDate=$departureDate, returnDate=$returnDate)"
    }
}
