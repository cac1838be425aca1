/*
 * Carries the share screen text read from JSON: a campaign title and content, a
 * terms-and-conditions URL and the message to share.
 */
package net.brasaro.app.data.rails.referral.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * share_message maps to shareMsg, every field is nullable, and unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class RailsReferralShareScreenDto(
        @JsonProperty("campaign_title") @get:JsonProperty("campaign_title") val campaignTitle: String?,
        @JsonProperty("campaign_content") @get:JsonProperty("campaign_content") val campaignContent: String?,
        @JsonProperty("terms_and_conditions_url") @get:JsonProperty("terms_and_conditions_url") val termsAndConditionsUrl: String?,
        @JsonProperty("share_message") @get:JsonProperty("share_message") val shareMsg: String?)
