/*
 * Body that MarketingService posts to subscribe to traveller alerts: the signup, a marketing
 * opt-in, alert destinations and an origin code.
 */
package net.brasaro.canigo.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class SubscribeRequestDto(
    @get:JsonProperty("signup_email_request")
    val signupEmailRequest: SignupEmailRequest,

    @get:JsonProperty("signup_marketing_email")
    val signupMarketingEmail: Boolean,

    @get:JsonProperty("traveller_alerts")
    val travellerAlert: List<TravellerAlertDto>,

    @get:JsonProperty("origin_code")
    val originCode: String
)
