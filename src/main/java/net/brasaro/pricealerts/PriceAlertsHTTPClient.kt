/*
 * Declares the Retrofit endpoints to create, list and delete price alerts, all relative to the
 * client's base URL. Every call sends a user id header, which Retrofit omits when null, and a
 * correlation id header, both supplied by PriceAlertsServiceImpl.
 */
package net.brasaro.pricealerts

import io.reactivex.Completable
import io.reactivex.Single
import net.brasaro.pricealerts.dto.PriceAlertCreationDto
import net.brasaro.pricealerts.dto.PriceAlertCreationResponseDto
import net.brasaro.pricealerts.dto.PriceAlertsDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PriceAlertsHTTPClient {
    /**
     * Posting to "." targets the base URL itself, and the response carries the new alert's id.
     */
    @POST(".")
    fun createPriceAlert(
        @Header("skyscanner-utid") id: String?,
        @Header("skyscanner-correlation-id") uuid: String,
        @Body dto: PriceAlertCreationDto
    ): Single<PriceAlertCreationResponseDto>

    @GET(".")
    fun getPriceAlerts(
        @Header("skyscanner-utid") id: String?,
        @Header("skyscanner-correlation-id") uuid: String,
        @Query("locale") locale: String
    ): Single<PriceAlertsDto>

    /**
     * alertId is substituted into the path as a single segment under the base URL.
     */
    @DELETE("{alertId}")
    fun deletePriceAlert(
        @Header("skyscanner-utid") id: String?,
        @Header("skyscanner-correlation-id") uuid: String,
        @Path("alertId") alertId: String
    ): Completable

    /**
     * Empty, but it gives a target for companion extension functions on this interface.
     */
    companion object
}
