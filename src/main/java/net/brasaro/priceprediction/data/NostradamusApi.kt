/*
 * Retrofit endpoints that fetch either a price prediction or an onboarding-availability flag for a
 * route. Each comes in a one-way and a return form, and the two forms differ only by the extra
 * inbound path segment. Every call yields a Single that emits one parsed result or an error.
 */
package net.brasaro.priceprediction.data

import io.reactivex.Single
import net.brasaro.priceprediction.data.dto.NostradamusOnboardingResult
import net.brasaro.priceprediction.data.dto.NostradamusResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NostradamusApi {
    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null, so each nullable
     * option is sent only when given. Path values are URL-encoded before they are substituted.
     */
    @GET("prediction/{origin}/{destination}/{outbound}")
    fun getPredictionForOneWay(
            @Path("origin") origin: String,
            @Path("destination") destination: String,
            @Path("outbound") outbound: String,
            @Query("price_lookup") priceLookup: Boolean?,
            @Query("pa_only") priceAlertOnly: Boolean?,
            @Query("price") price: Double?,
            @Query("filtered") filtered: Boolean?,
            @Query("number_of_adults") numberOfAdults: Int?): Single<NostradamusResult>

    @GET("prediction/{origin}/{destination}/{outbound}/{inbound}")
    fun getPredictionForReturn(
            @Path("origin") origin: String,
            @Path("destination") destination: String,
            @Path("outbound") outbound: String,
            @Path("inbound") inbound: String,
            @Query("price_lookup") priceLookup: Boolean?,
            @Query("pa_only") priceAlertOnly: Boolean?,
            @Query("price") price: Double?,
            @Query("filtered") filtered: Boolean?,
            @Query("number_of_adults") numberOfAdults: Int?): Single<NostradamusResult>

    /**
     * Asks only whether a prediction is available for the route and dates, without the query
     * options of the prediction calls.
     */
    @GET("onboarding/{origin}/{destination}/{outbound}")
    fun getOnboardingForOneWay(
            @Path("origin") origin: String,
            @Path("destination") destination: String,
            @Path("outbound") outbound: String): Single<NostradamusOnboardingResult>

    @GET("onboarding/{origin}/{destination}/{outbound}/{inbound}")
    fun getOnboardingForReturn(
            @Path("origin") origin: String,
            @Path("destination") destination: String,
            @Path("outbound") outbound: String,
            @Path("inbound") inbound: String): Single<NostradamusOnboardingResult>
}
