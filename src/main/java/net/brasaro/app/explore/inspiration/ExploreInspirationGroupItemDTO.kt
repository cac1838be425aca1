/*
 * Jackson model for one inspiration group read from JSON, with navigation, link, type, image,
 * title and id.
 */
package net.brasaro.app.explore.inspiration

import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.ExploreInspirationGroupItemNavigation

/**
 * Unlike the section model, it lacks an ignore-unknown annotation, so handling of extra fields
 * depends on the mapper's configuration.
 */
data class ExploreInspirationGroupItemDTO(
    @JsonProperty("Navigation")
    val navigation: ExploreInspirationGroupItemNavigation,
    @JsonProperty("GroupHref")
    val detailsUrl: String,
    @JsonProperty("GroupType")
    val type: String,
    @JsonProperty("Image")
    val imageUrl: String,
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("GroupId")
    val id: String,
)
