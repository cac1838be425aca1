package net.brasaro.app.data.mytravel.entity.rail

import com.fasterxml.jackson.annotation.JsonTypeName
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import java.util.Date

import net.brasaro.app.data.mytravel.entity.CarrierEntity
import net.brasaro.app.data.mytravel.entity.TravelItemEntity
import net.brasaro.app.data.mytravel.entity.formatter.LocalDateTimeDeserializer
import net.brasaro.app.domain.mytravel.MyTravelRail
import net.brasaro.app.domain.mytravel.util.LocalDateTime

/**
 * Jackson picks this subtype of TravelItemEntity when the type name is "RAIL", so this string must
 * match the name the server sends.
 */
@JsonTypeName("RAIL")
internal data class RailEntity
/**
 * The three local times go through LocalDateTimeDeserializer. The UTC times use Jackson's default
 * Date handling, so each local/UTC pair is parsed independently.
 */
constructor(

        @JsonDeserialize(using = LocalDateTimeDeserializer::class)
        private val initial_departure_time_local: LocalDateTime,

        private val initial_departure_time_utc: Date,

        private val arrival_station: RailStationEntity,

        @JsonDeserialize(using = LocalDateTimeDeserializer::class)
        private val arrival_time_local: LocalDateTime,

        private val arrival_time_utc: Date,

        private val booking_info: RailBookingInfoEntity?,

        private val departure_station: RailStationEntity,

        @JsonDeserialize(using = LocalDateTimeDeserializer::class)
        private val departure_time_local: LocalDateTime,

        private val departure_time_utc: Date,

        private val duration_in_minutes: Int,

        private val passengers: List<RailPassengerEntity>,

        private val changes: Int,

        private val service_class: RailCabinClassEnumEntity,

        private val ticket_type: String,

        private val is_multi_carrier: Boolean,

        private val carrier: CarrierEntity?,

        private val leg_type: String,

        private val rail_leg_id: String

) : TravelItemEntity {

    override fun toModel(): MyTravelRail {
        // Values are copied as given. Duration, changes and the time pairs are never checked
        // against each other. Null booking_info and carrier stay null. An empty passenger list
        // maps to an empty list.
        return MyTravelRail(
                initial_departure_time_local = initial_departure_time_local,
                initial_departure_time_utc = initial_departure_time_utc,
                arrival_station = this.arrival_station.toModel(),
                arrival_time_local = arrival_time_local,
                arrival_time_utc = arrival_time_utc,
                booking_info = this.booking_info?.toModel(),
                departure_station = this.departure_station.toModel(),
                departure_time_local = departure_time_local,
                departure_time_utc = departure_time_utc,
                duration_in_minutes = duration_in_minutes,
                passengers = this.passengers.map { it -> it.toModel() },
                changes = changes,
                service_class = this.service_class.toModel(),
                ticket_type = ticket_type,
                is_multi_carrier = is_multi_carrier,
                carrier = this.carrier?.toModel(),
                leg_type = leg_type,
                rail_leg_id = rail_leg_id
        )
    }

}
