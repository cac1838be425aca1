/*
 * Retrofit endpoint that fetches the config bundle: a GET with fixed headers, a caller-supplied ID
 * header and a query map, delivered as one RxJava Single.
 */
package net.brasaro.shell.config.acg.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.QueryMap

internal interface ACGApiService {

    @GET("configbundle/v2/")
    @Headers(
        "Content-Type: application/json",
        "X-Skyscanner-Client: unified-app-android"
    )
    fun getConfigBundle(
        @Header("Skyscanner-UTID") utid: String,
        @QueryMap params: Map<String, String>
    ): Single<ACGApiServiceResponse>
}
