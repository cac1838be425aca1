/*
 * Campaign identifiers, all non-null strings; @JsonProperty binds the snake_case JSON keys to
 * camelCase properties.
 */
package net.brasaro.ads.data.network.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class CampaignData(
        val id: String,
        @JsonProperty("placements_io_id") val placementsIoID: String,
        @JsonProperty("partner_id") val partnerID: String
)
