/*
 * Holds one rail segment as Jackson reads it from JSON, and turns it into the domain RailSegment.
 * The local times go through LocalDateTimeDeserializer and the UTC times bind to Date. toModel
 * also converts the nested stations and carrier through their own toModel.
 */
package net.brasaro.app.data.mytravel.entity.rail

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.util.Date
import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.data.mytravel.entity.CarrierEntity
import net.brasaro.app.data.mytravel.entity.formatter.LocalDateTimeDeserializer
import net.brasaro.app.domain.mytravel.RailSegment
import net.brasaro.app.domain.mytravel.util.LocalDateTime

data class RailSegmentEntity(
    private val arrival_station: RailStationEntity,
    @JsonDeserialize(using = LocalDateTimeDeserializer::class)
    private val arrival_time_local: LocalDateTime,
    private val arrival_time_utc: Date,
    private val carrier: CarrierEntity,
    private val departure_station: RailStationEntity,
    @JsonDeserialize(using = LocalDateTimeDeserializer::class)
    private val departure_time_local: LocalDateTime,
    private val departure_time_utc: Date,
    private val duration_in_minutes: Int
) : BaseEntity<RailSegment> {

    /**
     * Arguments are passed by position in RailSegment's order. Neighbours share types (two
     * LocalDateTime, two Date), so a swap would still compile.
     */
    override fun toModel(): RailSegment {
        return RailSegment(
            arrival_station.toModel(), arrival_time_local, arrival_time_utc, carrier.toModel(),
            departure_station.toModel(), departure_time_local, departure_time_utc, duration_in_minutes
        )
    }
}
