/*
 * Declares the Retrofit endpoints for date suggestions, place lookup and destination search, each
 * returning an RxJava Single that emits one parsed result or an error. The three search calls
 * differ only in their path: the fixed segments anytime/anytime, one outbound date, or outbound
 * and inbound dates.
 */
package net.brasaro.go.onboarding.service

import net.brasaro.go.onboarding.service.dto.DateSuggestionsResult
import net.brasaro.go.onboarding.service.dto.PlacesResult
import net.brasaro.go.onboarding.service.dto.SearchFeature
import net.brasaro.go.onboarding.service.dto.SearchForPlacesResult

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Single

interface ActionableOnboardingService {
    @GET("dates")
    fun getDateSuggestions(
        @Query("searchDate") currentDate: String
    ): Single<DateSuggestionsResult>

    /**
     * Retrofit repeats features= once for each vararg value, and passing none adds no parameter.
     */
    @GET("search/{origin}/anytime/anytime")
    fun searchForPlacesAnytime(
        @Path("origin") origin: String,
        @Query("q") destination: String,
        @Query("features") vararg features: SearchFeature
    ): Single<SearchForPlacesResult>

    /**
     * Dates are sent as strings already formatted by the caller and placed straight into the path.
     */
    @GET("search/{origin}/{outboundDate}")
    fun searchForPlacesOneWay(
        @Path("origin") origin: String,
        @Path("outboundDate") outboundDate: String,
        @Query("q") destination: String,
        @Query("features") vararg features: SearchFeature
    ): Single<SearchForPlacesResult>

    @GET("search/{origin}/{outboundDate}/{inboundDate}")
    fun searchForPlacesReturn(
        @Path("origin") origin: String,
        @Path("outboundDate") outboundDate: String,
        @Path("inboundDate") inboundDate: String,
        @Query("q") destination: String,
        @Query("features") vararg features: SearchFeature
    ): Single<SearchForPlacesResult>

    @GET("places")
    fun findPlacesForQuery(
        @Query("q") query: String
    ): Single<PlacesResult>
}
