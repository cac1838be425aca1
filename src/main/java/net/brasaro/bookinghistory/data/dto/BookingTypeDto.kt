/*
 * Booking kinds read from JSON; unrecognized values deserialize as DBOOK.
 */
package net.brasaro.bookinghistory.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

@Keep
enum class BookingTypeDto {

    @JsonEnumDefaultValue
    DBOOK,

    BWS
}
