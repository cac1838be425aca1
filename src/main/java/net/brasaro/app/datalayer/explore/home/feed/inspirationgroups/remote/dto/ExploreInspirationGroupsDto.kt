package net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.app.explore.inspiration.InspirationGroup

/**
 * Holds the Sections array. Each item is read straight into InspirationGroup.
 */
data class ExploreInspirationGroupsDto constructor(
        @JsonProperty("Sections")
        val sections: List<InspirationGroup>
) {
    override fun toString(): String {
        return "ExploreInspirationGroupsDTO(sections=$sections)"
    }
}
