/*
 * Holds the parameters of a hotel search tied to a trip, with an optional price given as currency
 * and amount.
 */
package net.brasaro.trips.analytics

import org.threeten.bp.LocalDate

class HotelSearchRequest(
        val tripId: String,
        val rooms: Int,
        val guests: Int,
        val children: List<Int>,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val hotelId: String,
        val hotelName: String,
        val currency: String?,
        val amount: Double?) {

    /**
     * True only when both are set; either one null alone counts as no price.
     */
    fun hasPrice() = currency != null && amount != null
}
