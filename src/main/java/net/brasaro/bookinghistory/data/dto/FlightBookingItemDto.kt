package net.brasaro.bookinghistory.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * A booking of a flight.
 */
@JsonTypeName("FLIGHT_BOOKING")
@Keep
class FlightBookingItemDto(
    val title: String,
    val from_text: String,
    val date_text: String,
    val booking_type: BookingTypeDto,
    val status_text: String?,
    val status_style: BookingStatusStyleDto?,
    val passengers_text: String?,
    val partner_logo: String?,
    val booking_id: String,
    val buttons: List<BookingHistoryItemButtonDto>
) : BookingHistoryItemDto
