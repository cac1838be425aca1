/*
 * Holds a segment_header_v1 feed item with a height, two optional title lines and a FullSpan flag.
 * Jackson reads it with unknown keys ignored.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("segment_header_v1")
class InspirationFeedV2ItemSegmentHeader(
    @JsonProperty("Height") val height: Int,
    @JsonProperty("Title1") val title1: String?,
    @JsonProperty("Title2") val title2: String?,
    @JsonProperty("FullSpan") val fullSpan: Boolean
) : InspirationFeedV2Item
