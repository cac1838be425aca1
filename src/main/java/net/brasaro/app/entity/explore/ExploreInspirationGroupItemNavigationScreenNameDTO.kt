/*
 * Enumerates navigation screen names; Jackson matches INSPIRATION_FEED to the JSON string
 * InspirationFeed.
 */
package net.brasaro.app.entity.explore

import com.fasterxml.jackson.annotation.JsonProperty

enum class ExploreInspirationGroupItemNavigationScreenNameDTO {
    @JsonProperty("InspirationFeed")
    INSPIRATION_FEED
}
