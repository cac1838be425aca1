/*
 * Carries a text block message plugin with only header, body and purpose, each optional and filled
 * by Jackson. It has no button text or deeplink, unlike BlockTextMessagePluginResponseDto.
 */
package net.brasaro.flights.networking.conductor.response.plugins.messages

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class BlockTextNonClickableMessagePluginResponseDto @JsonCreator constructor(
    @JsonProperty("header")
    val headerText: String? = null,
    @JsonProperty("body")
    val bodyText: String? = null,
    @JsonProperty("purpose")
    val purpose: String? = null
) : PluginResponseDto() {
    /**
     * This is fixed per class rather than read from JSON, and is outside the data class equality.
     */
    val type: String = "BlockTextNonClickableWidget"
    /**
     * This is nullable yet starts as 0 on every instance.
     */
    val index: Int? = 0
}
