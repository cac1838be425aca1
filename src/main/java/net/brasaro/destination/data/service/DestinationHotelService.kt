/*
 * Declares a Retrofit endpoint that fetches indicative hotels for one location as a
 * single-emission Rx call. Market, locale, currency and location fill the URL path in that order,
 * while dates, guest and room counts, a result limit and the API key go as query parameters.
 */
package net.brasaro.destination.data.service

import io.reactivex.Single
import net.brasaro.destination.data.dto.DestinationHotelResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DestinationHotelService {

    @GET("hotels/indicative_hotels/v1/{market}/{locale}/{currency}/{location}")
    fun getDestinationHotels(
        @Path("market") market: String,
        @Path("locale") locale: String,
        @Path("currency") currency: String,
        @Path("location") location: String,
        @Query("check_in_date") checkInDate: String,
        @Query("check_out_date") checkOutDate: String,
        @Query("num_guests") guests: Int,
        @Query("num_rooms") rooms: Int,
        @Query("limit") limit: Int,
        @Query("apikey") apikey: String
    ): Single<DestinationHotelResponseDto>
}
