/*
 * Describes one rail leg between two stations with a non-null carrier, a duration in minutes, and
 * each end time given both locally and in UTC.
 */
package net.brasaro.app.domain.mytravel

import java.util.Date

import net.brasaro.app.domain.mytravel.util.LocalDateTime

data class RailSegment(
        val arrivalStation: RailStation,
        val arrivalTimeLocal: LocalDateTime,
        val arrivalTimeUTC: Date,
        val carrier: Carrier,
        val departureStation: RailStation,
        val departureTimeLocal: LocalDateTime,
        val departureTimeUTC: Date,
        val durationInMinutes: Int
)
