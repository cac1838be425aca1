/*
 * Holds a version-three feed entry whose ViewType is "country_card"; it carries the card data in a
 * required Payload and an optional, untyped Meta map.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class InspirationFeedV3CountryCardItem(
    @JsonProperty("Payload") val payload: InspirationFeedV3CountryCardPayload,
    @JsonProperty("Meta") val meta: Map<String, Any>?
) : InspirationFeedV3Item
