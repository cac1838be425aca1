/*
 * Converts a parsed flight status record into the domain FlightStatus. The entity holds nullable
 * raw fields, and toModel turns each nested entity into its model. Only the status falls back to a
 * value when it is absent; every other field stays nullable.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.FlightStatus
import net.brasaro.trips.domain.FlightStatusEnum

import org.threeten.bp.LocalDateTime

data class FlightStatusEntity(
        private val status_id: FlightStatusEnumEntity?,
        private val arrival_terminal: FieldWithHistoryEntity?,
        private val departure_terminal: FieldWithHistoryEntity?,
        private val departure_gate: FieldWithHistoryEntity?,
        private val luggage_carousel: FieldWithHistoryEntity?,
        private val predicted_departure_time_local: LocalDateTime?,
        private val predicted_departure_delta_minutes: Int?,
        private val predicted_arrival_time_local: LocalDateTime?,
        private val predicted_arrival_delta_minutes: Int?
): BaseEntity<FlightStatus> {
    /**
     * A null status_id becomes FlightStatusEnum.UNKNOWN, so the model always has a status. Each
     * terminal, gate and carousel entity is converted only when present, and the predicted times
     * and delta minutes pass through unchanged.
     */
    override fun toModel(): FlightStatus =
        FlightStatus(
                statusId = status_id?.toModel() ?: FlightStatusEnum.UNKNOWN,
                arrivalTerminal = arrival_terminal?.toModel(),
                departureTerminal = departure_terminal?.toModel(),
                departureGate = departure_gate?.toModel(),
                luggageCarousel = luggage_carousel?.toModel(),
                predictedDepartureTimeLocal = predicted_departure_time_local,
                predictedDepartureDeltaMinutes = predicted_departure_delta_minutes,
                predictedArrivalTimeLocal = predicted_arrival_time_local,
                predictedArrivalDeltaMinutes = predicted_arrival_delta_minutes
        )
}
