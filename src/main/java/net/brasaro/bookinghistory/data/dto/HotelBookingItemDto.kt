/*
 * A hotel booking entry in the history list, registered under the JSON type name HOTEL_BOOKING. It
 * carries nights, dates and an id, and the fields that may be null are logo, status and guests.
 */
package net.brasaro.bookinghistory.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("HOTEL_BOOKING")
@Keep
class HotelBookingItemDto(
    val title: String,
    val partner_logo: String?,
    val status_text: String?,
    val status_style: BookingStatusStyleDto?,
    val nights_text: String,
    val guests_text: String?,
    val date_text: String,
    val booking_id: String,
    val booking_type: BookingTypeDto,
    val buttons: List<BookingHistoryItemButtonDto>
) : BookingHistoryItemDto
