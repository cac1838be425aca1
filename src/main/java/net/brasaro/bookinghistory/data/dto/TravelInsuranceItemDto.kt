/*
 * A travel insurance offer entry registered under the JSON type name INSURANCE_XSELL. It holds a
 * confirm deep link, collapsed and expanded texts, and the labels that switch between them.
 */
package net.brasaro.bookinghistory.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("INSURANCE_XSELL")
@Keep
class TravelInsuranceItemDto(
    val booking_id: String,
    val confirm_deeplink: String,
    val title: String,
    val collapsed_text: String,
    val expanded_text: String,
    val confirm_button_text: String,
    val read_more_text: String,
    val read_less_text: String
) : BookingHistoryItemDto
