package net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.app.explore.inspiration.ExploreInspirationGroupDTO

/**
 * Holds the Sections array. Each item is read straight into ExploreInspirationGroupDTO.
 */
data class ExploreInspirationGroupsDto constructor(
        @JsonProperty("Sections")
        val sections: List<ExploreInspirationGroupDTO>
) {
    override fun toString(): String {
        return "ExploreInspirationGroupsDTO(sections=$sections)"
    }
}
