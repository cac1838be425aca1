/*
 * Date kinds a navigation can use, read by Jackson from "Day", "Month" or "Anytime".
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network

import com.fasterxml.jackson.annotation.JsonProperty

enum class ExploreInspirationGroupItemNavigationDateTypeDTO {
    @JsonProperty("Day")DAY, @JsonProperty("Month")MONTH, @JsonProperty("Anytime")ANYTIME
}
