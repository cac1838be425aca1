/*
 * Request flags carrying one campaign id to preview, serialized under a snake_case key.
 */
package net.brasaro.ads.data.network.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class Flags(
        @JsonProperty("preview_contentful_campaign_id") val previewContentfulCampaignId: String
)
