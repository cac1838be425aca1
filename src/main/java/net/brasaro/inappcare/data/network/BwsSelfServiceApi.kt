/*
 * Declares a Retrofit GET whose full address the caller passes in, with the parsed reply emitted
 * once.
 */
package net.brasaro.inappcare.data.network

import io.reactivex.Single
import net.brasaro.inappcare.data.entity.CheckAnonymousBookingEntity
import retrofit2.http.GET
import retrofit2.http.Url

interface BwsSelfServiceApi {

    @GET
    fun checkAnonymousBooking(
            @Url url: String
    ): Single<CheckAnonymousBookingEntity>
}
