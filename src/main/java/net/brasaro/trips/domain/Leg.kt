/*
 * One flight leg with zoneless local times, duration in minutes, stop count, carrier and an
 * optional thumbnail.
 */
package net.brasaro.trips.domain

import org.threeten.bp.LocalDateTime

data class Leg(
    val departureAirportCode: String,
    val arrivalAirportCode: String,
    val departureTimeLocal: LocalDateTime,
    val arrivalTimeLocal: LocalDateTime,
    val durationInMinutes: Int,
    val stops: Int,
    val carrierName: String,
    val carrierThumbnailImage: String?,
    val searchId: String
)
