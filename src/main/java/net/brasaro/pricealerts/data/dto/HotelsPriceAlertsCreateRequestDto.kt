/*
 * Request body for creating a hotel price alert. It combines occupancy, an entityId or externalId
 * (both nullable), a price, the channel, the subscription type, the culture, one or more date
 * ranges, and filters keyed to lists of values.
 */
package net.brasaro.pricealerts.data.dto

import androidx.annotation.Keep

@Keep
data class HotelsPriceAlertsCreateRequestDto(
        val rooms: Int,
        val adults: Int,
        val childrenAges: List<Int>,
        val entityId: Int?,
        val externalId: String?,
        val price: Int,
        val alertChannel: HotelsPriceAlertsAlertChannelDto,
        val subscriptionType: HotelsPriceAlertsSubscriptionTypeDto,
        val culture: HotelsPriceAlertsCultureDto,
        val dates: List<HotelsPriceAlertsDatesDto>,
        val filters: Map<String, List<String>>)
