/*
 * Holds an item's navigation as read from JSON: "ScreenName" becomes an ExploreGroupType and
 * "Params" becomes the nested parameter object.
 */
package net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.app.explore.inspiration.ExploreGroupType

data class ExploreInspirationGroupItemNavigation constructor(
        @JsonProperty("ScreenName")
        val screenName: ExploreGroupType,
        @JsonProperty("Params")
        val params: ExploreInspirationGroupItemNavigationParameters
) {
    /**
     * Prints under a DTO name, including the parameters' own text.
     */
    override fun toString(): String {
        return "ExploreInspirationGroupItemNavigationDTO(screenName=$screenName, params=$params)"
    }
}
