/*
 * Holds a flight booking item read under the FLIGHT_BOOKING type name and converts it into
 * FlightBooking. Nested booking type, status style and buttons convert through their own toModel
 * methods.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonTypeName

import net.brasaro.trips.domain.FlightBooking
import net.brasaro.trips.domain.TripDetailStatusStyle

import org.threeten.bp.LocalDate

/**
 * Keeps the class and its fields through code shrinking for reflective deserialization.
 */
@Keep
@JsonTypeName("FLIGHT_BOOKING")
class FlightBookingEntity(
        private val title: String,
        private val from_text: String,
        private val start_date_local: LocalDate,
        private val end_date_local: LocalDate,
        private val booking_type: BookingTypeEntity,
        private val status_text: String?,
        private val status_style: TripDetailStatusStyleEntity?,
        private val passengers_text: String?,
        private val partner_logo: String?,
        private val partner_id: String?,
        private val booking_id: String,
        private val provider_reference: String?,
        private val buttons: List<TripDetailButtonDefinitionEntity>) : TravelItemEntity {

    /**
     * Missing status, passenger, logo and partner texts become empty strings and a missing style
     * becomes DEFAULT, so provider_reference is the only value that can reach the model as null.
     * Any button whose toModel yields null is dropped: three definitions with one null give two
     * buttons.
     */
    override fun toModel(): FlightBooking = FlightBooking(
            title, from_text, start_date_local, end_date_local, status_text
            ?: "", status_style?.toModel()
            ?: TripDetailStatusStyle.DEFAULT, passengers_text ?: "", partner_logo ?: "",
            partner_id ?: "", booking_type.toModel(), booking_id, provider_reference,
            buttons.mapNotNull(TripDetailButtonDefinitionEntity::toModel))
}
