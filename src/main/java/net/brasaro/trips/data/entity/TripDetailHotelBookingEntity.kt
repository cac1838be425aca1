/*
 * Represents a hotel booking travel item and converts it to TripDetailHotelBooking. Each optional
 * text field becomes an empty string, and a missing status style becomes DEFAULT, so the model
 * receives no nulls for these. Button definitions whose conversion yields null are dropped from
 * the list.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonTypeName

import net.brasaro.trips.domain.TripDetailHotelBooking
import net.brasaro.trips.domain.TripDetailStatusStyle

import org.threeten.bp.LocalDate

/**
 * Jackson can use this type name to deserialize this class as a travel item subtype.
 */
@JsonTypeName("HOTEL_BOOKING")
@Keep
class TripDetailHotelBookingEntity(
    private val title: String,
    private val partner_logo: String?,
    private val partner_id: String?,
    private val status_text: String?,
    private val status_style: TripDetailStatusStyleEntity?,
    private val nights_text: String,
    private val guests_text: String?,
    private val payment_type_text: String?,
    private val start_date_local: LocalDate,
    private val end_date_local: LocalDate,
    private val booking_id: String,
    private val booking_type: BookingTypeEntity,
    private val provider_reference: String?,
    private val buttons: List<TripDetailButtonDefinitionEntity>
) : TravelItemEntity {

    /**
     * Fields are mapped one to one, and the local dates are passed through unchanged. For example,
     * a booking with null status_text, null status_style and null partner_logo gives statusText
     * "", statusStyle DEFAULT and partnerLogo "". Three button definitions where one converts to
     * null give two buttons.
     */
    override fun toModel(): TripDetailHotelBooking =
        TripDetailHotelBooking(
            title = title,
            statusText = status_text ?: "",
            statusStyle = (status_style?.toModel() ?: TripDetailStatusStyle.DEFAULT),
            partnerLogo = partner_logo ?: "",
            partnerId = partner_id ?: "",
            nightsText = nights_text,
            guestsText = guests_text ?: "",
            paymentText = payment_type_text ?: "",
            startDate = start_date_local,
            endDate = end_date_local,
            bookingId = booking_id,
            bookingType = booking_type.toModel(),
            providerReference = provider_reference ?: "",
            buttons = buttons.mapNotNull { it.toModel() }
        )
}
