/*
 * Jackson maps one inspiration group entry from JSON, pairing its navigation target with link,
 * type, image, title and id.
 */
package net.brasaro.app.entity.explore

import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.ExploreInspirationGroupItemNavigationDTO

/**
 * GroupHref becomes detailsUrl and Image becomes imageUrl; unlike ExploreShortCut, every field
 * here is non-null.
 */
data class ExploreInspirationGroupItemDTO(
        @JsonProperty("Navigation")
        val navigation: ExploreInspirationGroupItemNavigationDTO,
        @JsonProperty("GroupHref")
        val detailsUrl: String,
        @JsonProperty("GroupType")
        val type: String,
        @JsonProperty("Image")
        val imageUrl: String,
        @JsonProperty("Title")
        val title: String,
        @JsonProperty("GroupId")
        val id: String
)
