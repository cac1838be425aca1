package net.brasaro.bookinghistory.data

import net.brasaro.bookinghistory.data.dto.BookingHistoryListResultDto
import net.brasaro.bookinghistory.data.network.BookingHistoryService
import net.brasaro.bookinghistory.model.BookingHistoryListResult

/**
 * The DTO-to-model mapping is passed in as a plain function. BookingHistoryMapper has that type.
 */
class BookingHistoryRepository(
    private val bookingHistoryService: BookingHistoryService,
    private val entityMapper: (BookingHistoryListResultDto) -> BookingHistoryListResult
) {

    /**
     * Fetches the user's bookings and maps them to the model; network and parse errors are thrown.
     */
    suspend fun getBookingHistory(): BookingHistoryListResult =
        entityMapper(bookingHistoryService.getBookingHistoryList())
}
