/*
 * Describes the referral on-boarding screen as five separate text blocks, one each for the
 * unlogin, login, added, ended and error cases. It also holds a terms-and-conditions link with its
 * label, and a dismiss label. Every block reuses the same title, content and button label type,
 * and any of them can be null when its key is absent.
 */
package net.brasaro.app.data.rails.referral.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key no_thanks_label is bound to closeLabel, so the Kotlin name differs from the wire
 * name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class RailsReferralOnBoardingScreenDto(
        @JsonProperty("unlogin") @get:JsonProperty("unlogin") val unloginContentDto: RailsReferralOnBoardingScreenContentDto?,
        @JsonProperty("login") @get:JsonProperty("login") val loginContentDto: RailsReferralOnBoardingScreenContentDto?,
        @JsonProperty("added") @get:JsonProperty("added") val addedContentDto: RailsReferralOnBoardingScreenContentDto?,
        @JsonProperty("ended") @get:JsonProperty("ended") val endedContentDto: RailsReferralOnBoardingScreenContentDto?,
        @JsonProperty("error") @get:JsonProperty("error") val errorContentDto: RailsReferralOnBoardingScreenContentDto?,
        @JsonProperty("terms_and_conditions_url") @get:JsonProperty("terms_and_conditions_url") val termsAndConditionsUrl: String?,
        @JsonProperty("terms_and_conditions_label") @get:JsonProperty("terms_and_conditions_label") val termsAndConditionsLabel: String?,
        @JsonProperty("no_thanks_label") @get:JsonProperty("no_thanks_label") val closeLabel: String?)
