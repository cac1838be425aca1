/*
 * Declares the retrofit endpoint for the version 3 feed. The result is an RxJava Single wrapped in
 * Response, so an HTTP error status does not raise an HttpException.
 */
package net.brasaro.go.inspiration.service.inspirationfeed

import io.reactivex.Single

import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3Result

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InspirationFeedServiceV3 {
    /**
     * The outbound and inbound segments are filled from outboundDate and inboundDate, and isOneWay
     * goes in the one_way query parameter.
     */
    @GET("feed/v3/goandroid/{market}/{currency}/{locale}/{origin}/{destination}/{outbound}/{inbound}")
    fun getFlexibleDestinations(@Path("market") market: String,
                                @Path("currency") currency: String,
                                @Path("locale") locale: String,
                                @Path("origin") origin: String,
                                @Path("destination") destination: String,
                                @Path("outbound") outboundDate: String,
                                @Path("inbound") inboundDate: String,
                                @Query("one_way") isOneWay: Boolean):
            Single<Response<InspirationFeedV3Result>>


}
