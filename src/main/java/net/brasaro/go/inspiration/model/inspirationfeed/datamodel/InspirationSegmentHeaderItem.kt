/*
 * Maps a section header tagged "segment_header_v1": two optional title lines, a layout height and
 * a full-span flag; any other keys in the entry are skipped.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("segment_header_v1")
class InspirationSegmentHeaderItem(
    @JsonProperty("Height") val height: Int,
    @JsonProperty("Title1") val title1: String?,
    @JsonProperty("Title2") val title2: String?,
    @JsonProperty("FullSpan") val fullSpan: Boolean
) : InspirationItem
