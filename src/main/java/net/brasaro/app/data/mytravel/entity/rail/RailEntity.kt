/*
 * Holds one deserialized rail journey leg and converts it into the domain MyTravelRail. Local
 * times are parsed by LocalDateTimeDeserializer, while the UTC times arrive as Date. toModel
 * copies scalar fields as they are and converts nested stations, booking info, passengers, cabin
 * class and carrier through their own toModel methods. The entity keeps no other state.
 */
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
 * Sets "RAIL" as this class's type name, so polymorphic Jackson deserialization of travel items
 * can pick RailEntity for that type id.
 */
@JsonTypeName("RAIL")
internal data class RailEntity
/**
 * Only booking_info and carrier are nullable. Every other parameter, including both stations, all
 * the times and the passenger list, is declared non-null.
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

    // Nullable children go through ?. so an absent booking or carrier stays null. Passengers are
    // mapped one by one in list order, and an empty list gives an empty list.
    override fun toModel(): MyTravelRail {
        return MyTravelRail(
                initialDepartureTimeLocal = initial_departure_time_local,
                initialDepartureTimeUTC = initial_departure_time_utc,
                arrivalStation = this.arrival_station.toModel(),
                arrivalTimeLocal = arrival_time_local,
                arrivalTimeUTC = arrival_time_utc,
                bookingInfo = this.booking_info?.toModel(),
                departureStation = this.departure_station.toModel(),
                departureTimeLocal = departure_time_local,
                departureTimeUTC = departure_time_utc,
                durationInMinutes = duration_in_minutes,
                passengers = this.passengers.map { it -> it.toModel() },
                changes = changes,
                serviceClass = this.service_class.toModel(),
                ticketType = ticket_type,
                isMultiCarrier = is_multi_carrier,
                carrier = this.carrier?.toModel(),
                legType = leg_type,
                railLegId = rail_leg_id
        )
    }

}
