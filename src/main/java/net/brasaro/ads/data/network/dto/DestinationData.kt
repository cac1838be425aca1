/*
 * Display content for a destination: its name, description, partner name and logos, and hero and
 * guidebook images, each a non-null string, with snake_case keys bound through @JsonProperty.
 */
package net.brasaro.ads.data.network.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class DestinationData(
        val name: String,
        val description: String,
        @JsonProperty("partner_name") val partnerName: String,
        @JsonProperty("partner_logo") val partnerLogo: String,
        @JsonProperty("alt_partner_logo") val altPartnerLogo: String,
        @JsonProperty("hero_image") val heroImage: String,
        @JsonProperty("guidebook_image") val guidebookImage: String
)
