/*
 * Declares three Retrofit GET calls whose full address is passed on each call through @Url, each
 * emitting one parsed entity through an RxJava Single; the companion exposes a fixed base address.
 */
package net.brasaro.app.data.mytravel.network

import net.brasaro.app.data.mytravel.entity.LeifengBookingInfoEntity
import net.brasaro.app.data.mytravel.entity.LeifengCheckAnonymousBookingEntity
import net.brasaro.app.data.mytravel.entity.LeifengCheckEntity

import retrofit2.http.GET
import retrofit2.http.Url

import rx.Single

interface LeifengApi {

    companion object LeifengApiCompanion {

        /**
         * Private, so it is only read through getBaseUrl.
         */
        private var baseUrl = "https://www.travel.example/g/leifeng/v1/"

        fun getBaseUrl(): String = baseUrl

    }

    @GET
    fun check(@Url url: String): Single<LeifengCheckEntity>

    @GET
    fun checkAnonymousBooking(@Url url: String): Single<LeifengCheckAnonymousBookingEntity>

    @GET
    fun getBookingInfo(@Url url: String): Single<LeifengBookingInfoEntity>

}
