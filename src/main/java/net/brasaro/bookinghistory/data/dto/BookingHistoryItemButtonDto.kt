package net.brasaro.bookinghistory.data.dto

import androidx.annotation.Keep

/**
 * A button of a booking card: what it does and the label it shows.
 */
@Keep
class BookingHistoryItemButtonDto(
    val type: BookingHistoryItemButtonTypeDto,
    val text: String
)
