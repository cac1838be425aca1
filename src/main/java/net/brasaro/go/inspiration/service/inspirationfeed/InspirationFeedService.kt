/*
 * Declares retrofit endpoints that return the version 2 feed result as an RxJava Single. Results
 * are wrapped in Response, so an HTTP error status arrives as a Response with an error code rather
 * than as an HttpException.
 */
package net.brasaro.go.inspiration.service.inspirationfeed

import io.reactivex.Single

import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2Result

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface InspirationFeedService {
    /**
     * Each parameter fills one path segment of the template, and isOneWay is sent as the one_way
     * query parameter.
     */
    @GET("feed/v2/goandroid/{market}/{currency}/{locale}/{origin}/{destination}/{outbound}/{inbound}")
    fun getFlexibleDestinations(@Path("market") market: String,
                                @Path("currency") currency: String,
                                @Path("locale") locale: String,
                                @Path("origin") origin: String,
                                @Path("destination") destination: String,
                                @Path("outbound") outboundMonth: String,
                                @Path("inbound") inboundMonth: String,
                                @Query("one_way") isOneWay: Boolean):
            Single<Response<InspirationFeedV2Result>>

    /**
     * The request address comes from postUrl at call time, and origin is appended as a query
     * parameter.
     */
    @GET
    fun getTrendingDestinations(@Url postUrl: String,
                                @Query("origin") origin: String):
            Single<Response<InspirationFeedV2Result>>
}
