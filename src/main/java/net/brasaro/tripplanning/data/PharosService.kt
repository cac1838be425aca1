/*
 * Declares Retrofit endpoints for place search, date suggestions, place lookup and calendar data.
 * Retrofit generates the implementation, and each suspend call returns the parsed response body.
 * The three search calls take the same query and features parameters. They differ only in how many
 * dates appear in the path: none, an outbound date, or both an outbound and an inbound date.
 */
package net.brasaro.tripplanning.data

import net.brasaro.library.pharos.dto.CalendarResult
import net.brasaro.library.pharos.dto.Feature
import net.brasaro.library.pharos.dto.FindPlacesResult
import net.brasaro.library.pharos.dto.QuickDateSelectionResult
import net.brasaro.tripplanning.data.dto.SearchForPlacesResult

import org.threeten.bp.LocalDate

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PharosService {
    /**
     * Retrofit sends a Set query as one repeated parameter per element, such as
     * features=A&features=B. An empty set adds no features parameter.
     */
    @GET("search/{origin}/anytime/anytime")
    suspend fun searchForPlacesAnytime(
        @Path("origin") origin: String,
        @Query("q") query: String,
        @Query("features") features: Set<Feature>
    ): SearchForPlacesResult

    /**
     * Unless a string converter is registered, Retrofit turns the LocalDate path values into text
     * with toString, which gives ISO yyyy-MM-dd.
     */
    @GET("search/{origin}/{outboundDate}")
    suspend fun searchForPlacesOneWay(
        @Path("origin") origin: String,
        @Path("outboundDate") outboundDate: LocalDate,
        @Query("q") query: String,
        @Query("features") features: Set<Feature>
    ): SearchForPlacesResult

    @GET("search/{origin}/{outboundDate}/{inboundDate}")
    suspend fun searchForPlacesReturn(
        @Path("origin") origin: String,
        @Path("outboundDate") outboundDate: LocalDate,
        @Path("inboundDate") inboundDate: LocalDate,
        @Query("q") query: String,
        @Query("features") features: Set<Feature>
    ): SearchForPlacesResult

    @GET("dates")
    suspend fun getDateSuggestions(
        @Query("searchDate") currentDate: LocalDate
    ): QuickDateSelectionResult

    @GET("places")
    suspend fun findPlacesForQuery(@Query("q") query: String): FindPlacesResult

    @GET("calendar/{origin}/{destination}")
    suspend fun coloredCalendar(
        @Path("origin") origin: String,
        @Path("destination") destination: String
    ): CalendarResult
}
