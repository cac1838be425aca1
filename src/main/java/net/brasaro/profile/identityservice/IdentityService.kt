/*
 * Retrofit endpoint that fetches traveller data from "traveller" as an RxJava Single.
 */
package net.brasaro.profile.identityservice

import io.reactivex.Single
import net.brasaro.profile.contract.TravellersResult
import retrofit2.http.GET

interface IdentityService {
    @GET("traveller")
    fun getTraveller(): Single<TravellersResult>
}
