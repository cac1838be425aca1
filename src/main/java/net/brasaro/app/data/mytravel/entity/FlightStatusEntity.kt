/*
 * Converts a flight's live status into the domain FlightStatus: status, terminals, gate, luggage
 * carousel and predicted local times with their deltas in minutes.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.app.domain.mytravel.FlightStatus
import net.brasaro.app.domain.mytravel.FlightStatusEnum
import net.brasaro.trips.data.entity.BaseEntity
import org.threeten.bp.LocalDateTime

data class FlightStatusEntity(
    private val status_id: FlightStatusEnum?,
    private val arrival_terminal: FieldWithHistoryEntity?,
    private val departure_terminal: FieldWithHistoryEntity?,
    private val departure_gate: FieldWithHistoryEntity?,
    private val luggage_carousel: FieldWithHistoryEntity?,
    private val predicted_departure_time_local: LocalDateTime?,
    private val predicted_departure_delta_minutes: Int?,
    private val predicted_arrival_time_local: LocalDateTime?,
    private val predicted_arrival_delta_minutes: Int?
) : BaseEntity<FlightStatus> {
    /**
     * A missing status_id becomes FlightStatusEnum.UNKNOWN, so the model always has a status.
     * Terminal, gate and carousel histories convert only when present. Predicted times and delta
     * minutes pass through unchanged, nulls included.
     */
    override fun toModel() = FlightStatus(
        status_id ?: FlightStatusEnum.UNKNOWN, arrival_terminal?.toModel(), departure_terminal?.toModel(),
        departure_gate?.toModel(), luggage_carousel?.toModel(), predicted_departure_time_local,
        predicted_departure_delta_minutes, predicted_arrival_time_local, predicted_arrival_delta_minutes
    )
}
