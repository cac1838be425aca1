/*
 * Holds the referral configuration read from the configuration endpoint's JSON: the on-boarding
 * screen, the share screen and a campaign-ended flag.
 */
package net.brasaro.app.data.rails.referral.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and the getter annotations keep the same snake_case names when the
 * object is written out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class RailsReferralConfigurationDto(
        @JsonProperty("on_boarding_screen") @get:JsonProperty("on_boarding_screen") val onBoardingScreenDto: RailsReferralOnBoardingScreenDto?,
        @JsonProperty("share_screen") @get:JsonProperty("share_screen") val shareScreenDto: RailsReferralShareScreenDto?,
        @JsonProperty("campaign_ended") @get:JsonProperty("campaign_ended") val isCampaignEnded: Boolean?)
