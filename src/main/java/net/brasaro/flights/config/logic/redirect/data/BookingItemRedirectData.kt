/*
 * Holds one bookable option: the URL it redirects to, plus agent, price, rating and redirect type
 * details.
 */
package net.brasaro.flights.config.logic.redirect.data

data class BookingItemRedirectData(
    val url: String,
    val price: Double?,
    val agentId: String,
    val agentName: String,
    val agentRating: Float?,
    val agentRatingCount: Int?,
    val bookingItemRedirectType: BookingRedirectType,
    val fareName: String? = null
)
