/*
 * Retrofit interface that posts a referral registration as a form-encoded body. The three referral
 * fields go in the body, and the client ID, signature and timestamp are sent as headers.
 */
package net.brasaro.app.data.rails.referral.service

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

import rx.Single

interface RailsReferralRegisterBaseService {

    /**
     * Content-Type defaults to the form encoding, so callers pass it only to override it. The
     * Single<Void> reports success or failure and carries no response data.
     */
    @POST("v1/referral/register")
    @FormUrlEncoded
    fun referralRegister(
            @Field("first_referring_utid") firstReferringUtid: String,
            @Field("first_referring_client_id") firstReferringClientId: String,
            @Field("deep_link_url") deepLinkUrl: String,
            @Header("Ctrip-ClientID") ctripClientId: String,
            @Header("Sign") sign: String,
            @Header("TimeStamp") timeStamp: String,
            @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded"
    ): Single<Void>
}
