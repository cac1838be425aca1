/*
 * Describes one price alert as JSON: its AlertInfo, the user's market and locale, price figures,
 * last check time, link, and the channel and campaign.
 */
package net.brasaro.pricealerts.dto

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.AlertInfo

/**
 * NON_NULL leaves any nullable field, such as a price or the campaign, out of written JSON when it
 * is null, and unknown incoming keys are ignored on reading.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PriceAlertDto(
		@JsonProperty("AlertInfo")val alertInfo: AlertInfo,
		@JsonProperty("AlertUserInfo")val alertUserInfo: PriceAlertUserInfoDto,
		@JsonProperty("FirstPrice")val firstPrice: Double?,
		@JsonProperty("LastPrice")val lastPrice: Double?,
		@JsonProperty("LatestPriceDifference")val latestPriceDifference: Double?,
		@JsonProperty("LastChecked")val lastChecked: String?,
		@JsonProperty("DeeplinkUrl")val deeplinkUrl: String?,
		@JsonProperty("Channel")val channel: String,
		@JsonProperty("Campaign")val campaign: String?
)
