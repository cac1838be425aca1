/*
 * Holds an accommodation offer for one destination, with price, guest and room counts, and stay
 * dates.
 */
package net.brasaro.exploretrips.widget.model

import org.threeten.bp.LocalDate

data class Accommodation(
    val destinationId: String,
    val destinationName: String,
    val price: Double,
    val adults: Int,
    val rooms: Int,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate
)
