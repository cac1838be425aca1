/*
 * Retrofit suspend endpoints for a place-search backend. The three search variants share query,
 * features and algorithm parameters and differ only in what fills the date path segments; the rest
 * cover recent searches, place lookup, date suggestions and two calendar queries. Each call
 * suspends until the body is converted into its DTO. Retrofit expands a features set into one
 * repeated parameter per element, and how each element or LocalDate is written depends on the
 * string converter in use.
 */
package net.brasaro.library.pharos

import net.brasaro.library.pharos.dto.CalendarResult
import net.brasaro.library.pharos.dto.Feature
import net.brasaro.library.pharos.dto.FindPlacesResult
import net.brasaro.library.pharos.dto.PriceCalendars
import net.brasaro.library.pharos.dto.QuickDateSelectionResult
import net.brasaro.library.pharos.dto.RecentSearchesQuery
import net.brasaro.library.pharos.dto.RecentSearchesResult
import net.brasaro.library.pharos.dto.SearchForPlacesResult

import org.threeten.bp.LocalDate

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PharosService {
    /**
     * Round trip: both dates become path segments, so neither may be null.
     */
    @GET("search/{origin}/{outboundDate}/{inboundDate}")
    suspend fun searchForPlacesReturn(
        @Path("origin") origin: String,
        @Path("outboundDate") outboundDate: LocalDate,
        @Path("inboundDate") inboundDate: LocalDate,
        @Query("q") query: String,
        @Query("features") features: Set<Feature>,
        @Query("algorithm") algorithm: String
    ): SearchForPlacesResult

    /**
     * One-way variant with only the outbound date segment.
     */
    @GET("search/{origin}/{outboundDate}")
    suspend fun searchForPlacesOneWay(
        @Path("origin") origin: String,
        @Path("outboundDate") outboundDate: LocalDate,
        @Query("q") query: String,
        @Query("features") features: Set<Feature>,
        @Query("algorithm") algorithm: String
    ): SearchForPlacesResult

    /**
     * Undated variant: literal anytime segments stand where the two dates would go.
     */
    @GET("search/{origin}/anytime/anytime")
    suspend fun searchForPlacesAnytime(
        @Path("origin") origin: String,
        @Query("q") query: String,
        @Query("features") features: Set<Feature>,
        @Query("algorithm") algorithm: String
    ): SearchForPlacesResult

    /**
     * The whole query object is serialized as the request body rather than as URL parameters.
     */
    @POST("recentsearch")
    suspend fun recentSearch(
        @Body recentSearchesQuery: RecentSearchesQuery
    ): RecentSearchesResult

    /**
     * The response array is read from the results key into FindPlacesResult.locations.
     */
    @GET("places")
    suspend fun findPlacesForQuery(
        @Query("q") query: String,
        @Query("includeCountries") includeCountries: Boolean
    ): FindPlacesResult

    /**
     * The Kotlin name currentDate is sent under the searchDate parameter.
     */
    @GET("dates")
    suspend fun getDateSuggestions(
        @Query("searchDate") currentDate: LocalDate
    ): QuickDateSelectionResult

    /**
     * Origin and destination are path segments here, while priceCalendar sends the same pair as
     * query parameters.
     */
    @GET("calendar/{origin}/{destination}")
    suspend fun coloredCalendar(
        @Path("origin") origin: String,
        @Path("destination") destination: String
    ): CalendarResult

    @GET("pricecalendar")
    suspend fun priceCalendar(
        @Query("origin") origin: String,
        @Query("destination") destination: String
    ): PriceCalendars
}
