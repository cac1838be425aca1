/*
 * Holds a layover read from JSON and turns it into a domain Layover. Each time is kept twice, once
 * as local wall time and once as a UTC Date.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonTypeName

import java.util.Date

import net.brasaro.trips.domain.Layover

import org.threeten.bp.LocalDateTime

/**
 * Gives Jackson the logical type name LAYOVER for this TravelItemEntity subtype.
 */
@JsonTypeName("LAYOVER")
data class LayoverEntity(
        private val start_time_local: LocalDateTime,
        private val start_time_utc: Date,
        private val end_time_local: LocalDateTime,
        private val end_time_utc: Date,
        private val duration_in_minutes: Int
) : TravelItemEntity {

    override fun toModel(): Layover {
        // Fields pass in constructor order, and the duration is copied as given rather than worked
        // out from the times.
        return Layover(
                start_time_local,
                start_time_utc,
                end_time_local,
                end_time_utc,
                duration_in_minutes
        )
    }
}
