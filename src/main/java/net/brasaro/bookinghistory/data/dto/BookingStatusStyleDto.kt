/*
 * Display styles for a booking status; unrecognized JSON values deserialize as DEFAULT.
 */
package net.brasaro.bookinghistory.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

@Keep
enum class BookingStatusStyleDto {

    @JsonEnumDefaultValue
    DEFAULT,

    SUCCESS,

    ERROR
}
