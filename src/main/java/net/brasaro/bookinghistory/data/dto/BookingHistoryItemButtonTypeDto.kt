/*
 * Kinds of buttons on a history item; unrecognized JSON values deserialize as UNKNOWN.
 */
package net.brasaro.bookinghistory.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

@Keep
enum class BookingHistoryItemButtonTypeDto {

    BOOKING_DETAILS,

    GET_HELP,

    @JsonEnumDefaultValue
    UNKNOWN
}
