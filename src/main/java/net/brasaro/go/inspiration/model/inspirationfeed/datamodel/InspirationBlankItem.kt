/*
 * Maps a spacer entry tagged "blank_v1"; a missing Height or FullSpan ends up as 0 or false, and
 * keys it does not list are ignored.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("blank_v1")
class InspirationBlankItem(
    @JsonProperty("Height") val height: Int = 0,
    @JsonProperty("FullSpan") val fullSpan: Boolean = false
) : InspirationItem
