/*
 * Declares the Retrofit endpoint for car hire quote searches, where each search criterion is a
 * path segment and the response options are query parameters. The result comes back as a single
 * wrapped Result, so a network failure reaches the subscriber as a Result holding the error
 * instead of as an onError signal.
 */
package net.brasaro.carhire.data.network

import io.reactivex.Single
import net.brasaro.carhire.model.CarHireSearchResponse
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface BumblebeeApi {

    @GET("{market}/{locale}/{currency}/{age}/{pickup_id}/{dropoff_id}/{pickup_time}/{dropoff_time}")
    fun quotes(
        @Path("market") market: String,
        @Path("locale") locale: String,
        @Path("currency") currency: String,
        @Path("age") age: Int,
        @Path("pickup_id") pickupId: String,
        @Path("dropoff_id") dropoffId: String,
        @Path("pickup_time") pickupTime: String,
        @Path("dropoff_time") dropoffTime: String,
        @Query("group") group: Boolean,
        @Query("sipp_map") sippMap: Boolean,
        @Query("channel") channel: String,
        @Query("vndr_img_rounded") vendorRoundedImgs: Boolean,
        @Query("dbook") dbook: Boolean,
        @Query("reqn") reqn: Int,
        @Query("version") version: String?,
        @Header("Sky-Mini-Event-Search-Guid") searchGuid: String?,
        @Header("skyscanner-utid") utid: String?,
        @Header("x-gateway-servedby") gateway: String?
    ): Single<Result<CarHireSearchResponse>>

    /**
     * An empty companion, so extension members can be declared on BumblebeeApi itself.
     */
    companion object
}
