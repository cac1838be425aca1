/*
 * Holds one accommodation offer within a trip: destination, price, guest and room counts, and stay
 * dates kept as strings.
 */
package net.brasaro.exploretrips.widget.data.dto

import androidx.annotation.Keep

@Keep
data class AccommodationsDto(
    val destinationId: String,
    val destinationName: String,
    val price: Double,
    val adults: Int,
    val rooms: Int,
    val checkinDate: String,
    val checkoutDate: String
)
