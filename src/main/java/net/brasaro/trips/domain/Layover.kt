/*
 * A layover trip item, with its local and UTC start and end and its length in minutes.
 */
package net.brasaro.trips.domain

import org.threeten.bp.LocalDateTime
import java.util.Date

data class Layover(
    val startDateLocal: LocalDateTime,
    val startDateUTC: Date,
    val endDateLocal: LocalDateTime,
    val endDateUTC: Date,
    val durationInMinutes: Int
) : TripItem
