/*
 * Creation response carrying the new subscription's numeric id, which is mutable.
 */
package net.brasaro.pricealerts.data.dto

import androidx.annotation.Keep

@Keep
data class HotelsPriceAlertsCreateResponseDto(var subscriptionId: Int)
