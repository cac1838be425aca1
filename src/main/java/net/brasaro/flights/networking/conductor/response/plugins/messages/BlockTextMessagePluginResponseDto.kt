/*
 * Carries a text block message plugin that Jackson fills from JSON. Header, body, button text,
 * deeplink and purpose are each null when absent, while type and index are fixed.
 */
package net.brasaro.flights.networking.conductor.response.plugins.messages

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class BlockTextMessagePluginResponseDto @JsonCreator constructor(
    @JsonProperty("header")
    val headerText: String? = null,
    @JsonProperty("body")
    val bodyText: String? = null,
    @JsonProperty("button_text")
    val buttonText: String? = null,
    @JsonProperty("deeplink")
    val deeplink: String? = null,
    @JsonProperty("purpose")
    val purpose: String? = null
) : PluginResponseDto() {
    /**
     * These are declared in the class body, so they hold the same values on every instance and are
     * left out of equals, hashCode, copy and toString.
     */
    val type: String = "BlockTextWidget"
    val index: Int? = 0

}
