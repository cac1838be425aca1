/*
 * Jackson maps one titled section of inspiration groups from JSON, renaming the capitalised keys
 * SectionId and Groups to id and items.
 */
package net.brasaro.app.entity.explore

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, so extra payload fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExploreInspirationGroupDTO(
        @JsonProperty("Title")
        val title: String,
        @JsonProperty("SectionId")
        val id: String,
        @JsonProperty("Groups")
        val items: List<ExploreInspirationGroupItemDTO>
)
