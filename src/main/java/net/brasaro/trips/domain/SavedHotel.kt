/*
 * Immutable TripItem for a saved hotel stay with its dates, occupancy, nullable price and price
 * trend.
 */
package net.brasaro.trips.domain

import org.threeten.bp.LocalDate

data class SavedHotel(
    val hotelInfo: SavedHotelInfo,
    val nights: Int,
    val rooms: Int,
    val guests: Int,
    val children: List<Int>,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val price: Price?,
    val priceTrend: PriceTrend
) : TripItem
