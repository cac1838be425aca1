/*
 * Models a message plugin read from JSON that has an optional header, body, button label, image
 * address, deeplink and purpose. It also carries a fixed type tag and an index set to 0.
 */
package net.brasaro.flights.networking.conductor.response.plugins.messages

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto

/**
 * Jackson builds this through the annotated constructor. A missing key leaves its field null, and
 * unknown keys are skipped.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class TextWithIllustrationMessagePluginResponseDto @JsonCreator constructor(
    @param:JsonProperty("header")
    val headerText: String? = null,
    @param:JsonProperty("body")
    val bodyText: String? = null,
    @param:JsonProperty("button_text")
    val buttonText: String? = null,
    @param:JsonProperty("image_url")
    val imageUrl: String? = null,
    @param:JsonProperty("deeplink")
    val deeplink: String? = null,
    @param:JsonProperty("purpose")
    val purpose: String? = null
) : PluginResponseDto() {
    /**
     * These are declared in the body, not the constructor, so the data class equals, hashCode,
     * toString and copy ignore type and index.
     */
    val type = "TextWithIllustrationWidget"
    val index: Int? = 0
}
