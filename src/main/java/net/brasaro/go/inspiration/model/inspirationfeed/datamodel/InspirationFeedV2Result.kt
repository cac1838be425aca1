/*
 * Holds one parsed version-two feed response: Items is a nullable list of InspirationItem entries
 * and Places a list of InspirationPlaceDTO, while other keys are ignored.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.app.data.inspirationfeeds.model.InspirationPlaceDTO

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class InspirationFeedV2Result(
    @JsonProperty("Items") val inspirationFeedItemList: List<InspirationItem>?,
    @JsonProperty("Places") val places: List<InspirationPlaceDTO>
)
