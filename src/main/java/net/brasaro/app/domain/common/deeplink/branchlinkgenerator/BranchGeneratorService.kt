/*
 * Declares two Retrofit calls that both resolve to a BranchGeneratorUrl. The POST variant sends a
 * JSON BranchGeneratorRequest body to api/v2/generate. The GET overload passes only deeplink and
 * campaign as query parameters to api/generate.
 */
package net.brasaro.app.domain.common.deeplink.branchlinkgenerator

import net.brasaro.app.domain.common.deeplink.branchlinkgenerator.model.BranchGeneratorRequest
import net.brasaro.app.domain.common.deeplink.branchlinkgenerator.model.BranchGeneratorUrl

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Single

interface BranchGeneratorService {

    @Headers("Content-Type: application/json")
    @POST("api/v2/generate")
    fun getBranchUrl(@Body branchGeneratorParameters: BranchGeneratorRequest): Single<BranchGeneratorUrl>

    @GET("api/generate")
    fun getBranchUrl(@Query("deeplink") deeplink: String, @Query("campaign") campaign: String): Single<BranchGeneratorUrl>
}
