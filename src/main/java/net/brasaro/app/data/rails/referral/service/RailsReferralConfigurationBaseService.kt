/*
 * Retrofit interface that fetches the referral configuration with a GET, emitting one parsed
 * configuration or an error through an RxJava Single.
 */
package net.brasaro.app.data.rails.referral.service

import net.brasaro.app.data.rails.referral.dto.RailsReferralConfigurationDto

import retrofit2.http.GET

import rx.Single

interface RailsReferralConfigurationBaseService {

    @GET("v1/referral/config")
    fun referralConfiguration(): Single<RailsReferralConfigurationDto>
}
