/*
 * Holds a blank_v1 feed item that carries only a Height and a FullSpan flag.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The defaults 0 and false apply when the class is built from Kotlin without those arguments, and
 * unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("blank_v1")
class InspirationFeedV2ItemBlank(
    @JsonProperty("Height") val height: Int = 0,
    @JsonProperty("FullSpan") val fullSpan: Boolean = false
) : InspirationFeedV2Item
