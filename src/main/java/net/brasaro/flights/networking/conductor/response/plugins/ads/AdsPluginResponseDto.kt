/*
 * Ads plugin body that Jackson builds when the type name matches the Creatives entry in
 * PluginResponseDto. Its creatives array becomes a list of AdResponseDto, or null if absent.
 */
package net.brasaro.flights.networking.conductor.response.plugins.ads

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdsPluginResponseDto @JsonCreator constructor(
    @param:JsonProperty("creatives")
    val ads: List<AdResponseDto>? = null
) : PluginResponseDto()
