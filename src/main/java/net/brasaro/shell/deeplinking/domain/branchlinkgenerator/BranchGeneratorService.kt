/*
 * Retrofit interface with two ways to request a generated link, each emitting one
 * BranchGeneratorUrl through an RxJava Single.
 */
package net.brasaro.shell.deeplinking.domain.branchlinkgenerator

import io.reactivex.Single
import net.brasaro.shell.deeplinking.domain.branchlinkgenerator.model.BranchGeneratorParameters
import net.brasaro.shell.deeplinking.domain.branchlinkgenerator.model.BranchGeneratorUrl
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BranchGeneratorService {
    @GET("api/generate")
    fun getBranchUrl(@Query("deeplink") deeplink: String, @Query("campaign") campaign: String): Single<BranchGeneratorUrl>

    /**
     * The v2 endpoint takes the whole parameter object as a JSON body instead of two query values.
     */
    @POST("api/v2/generate")
    @Headers("Content-Type: application/json")
    fun getBranchUrl(@Body branchGeneratorParameters: BranchGeneratorParameters): Single<BranchGeneratorUrl>
}
