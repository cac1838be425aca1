/*
 * Holds a feed item of type name action_v1, read by Jackson from the keys Description, Button,
 * ActionName and ActionParams.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Unknown keys in the payload are ignored instead of failing deserialization, and every property
 * may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("action_v1")
class InspirationFeedV2ItemAction(
    @JsonProperty("Description") val description: String?,
    @JsonProperty("Button") val button: String?,
    @JsonProperty("ActionName") val actionName: String?,
    @JsonProperty("ActionParams") val actionParams: Array<Any?>?
) : InspirationFeedV2Item
