/*
 * Maps an action entry tagged "action_v1"; every field is nullable, so missing keys arrive as
 * null, unknown keys are skipped, and ActionParams stays an untyped array.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("action_v1")
class InspirationActionItem(
    @JsonProperty("Description") val description: String?,
    @JsonProperty("Button") val button: String?,
    @JsonProperty("ActionName") val actionName: String?,
    @JsonProperty("ActionParams") val actionParams: Array<Any>?
) : InspirationItem
