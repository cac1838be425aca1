/*
 * Feed kinds an item links to, read by Jackson from "Trending" or "General".
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network

import com.fasterxml.jackson.annotation.JsonProperty

enum class ExploreInspirationGroupItemNavigationTypeDTO {
    @JsonProperty("Trending")TRENDING, @JsonProperty("General")GENERAL
}
