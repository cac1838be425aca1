/*
 * Holds the text for one on-boarding screen state (a title, body content and button label), bound
 * to snake_case JSON keys, with unknown keys ignored.
 */
package net.brasaro.app.data.rails.referral.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class RailsReferralOnBoardingScreenContentDto(
        @JsonProperty("title") @get:JsonProperty("title") val title: String?,
        @JsonProperty("content") @get:JsonProperty("content") val content: String?,
        @JsonProperty("button_label") @get:JsonProperty("button_label") val buttonLabel: String?)
