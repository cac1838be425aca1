package net.brasaro.bookinghistory.data.dto

import androidx.annotation.Keep

/**
 * A list of [BookingHistoryItemDto] of different types, with the texts shown when the list is empty.
 */
@Keep
class BookingHistoryListResultDto(
    val empty_title: String,
    val empty_description: String,
    val empty_button: String,
    val items: List<BookingHistoryItemDto>
)
