/*
 * Holds a layover's start and end times, each as local wall-clock and UTC, and copies them into
 * the domain Layover.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonTypeName

import java.util.Date

import net.brasaro.app.domain.mytravel.Layover

import org.threeten.bp.LocalDateTime

/**
 * Gives this TravelItemEntity subtype the Jackson type name LAYOVER for polymorphic mapping.
 */
@JsonTypeName("LAYOVER")
data class LayoverEntity(
    private val start_time_local: LocalDateTime,
    private val start_time_utc: Date,
    private val end_time_local: LocalDateTime,
    private val end_time_utc: Date,
    private val duration_in_minutes: Int
) : TravelItemEntity {
    /**
     * The duration is passed through as given; it is not computed from the start and end times.
     */
    override fun toModel(): Layover {
        return Layover(start_time_local, start_time_utc, end_time_local, end_time_utc, duration_in_minutes)
    }
}
