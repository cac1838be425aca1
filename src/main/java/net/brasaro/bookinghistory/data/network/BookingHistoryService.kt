/*
 * Declares one Retrofit GET to the relative path bookings_list, suspending until the body is
 * parsed.
 */
package net.brasaro.bookinghistory.data.network

import net.brasaro.bookinghistory.data.dto.BookingHistoryListResultDto

import retrofit2.http.GET

interface BookingHistoryService {

    @GET("bookings_list")
    suspend fun getBookingHistoryList(): BookingHistoryListResultDto
}
