/*
 * One check-in/check-out pair as strings; requests carry a list of these.
 */
package net.brasaro.pricealerts.data.dto

import androidx.annotation.Keep

@Keep
data class HotelsPriceAlertsDatesDto(
        var checkIn: String,
        var checkOut: String)
