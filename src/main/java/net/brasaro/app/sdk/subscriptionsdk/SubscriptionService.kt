/*
 * Retrofit API that reads (GET) and writes (PUT) subscription settings on one path, emitting raw
 * Responses so callers can check status codes.
 */
package net.brasaro.app.sdk.subscriptionsdk

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface SubscriptionService {

    @GET("v2/subscriptions")
    fun getSubscriptions(): Single<Response<SubscriptionsDto>>

    @PUT("v2/subscriptions")
    fun setSubscription(@Body subscriptions: SubscriptionsDto): Single<Response<SubscriptionsDto>>
}
