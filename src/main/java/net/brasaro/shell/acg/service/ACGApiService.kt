package net.brasaro.shell.acg.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import rx.Single

/**
 * The older config bundle service, read by the older shell.config.remote DefaultConfigurationClient
 * over the older config module's Retrofit (Jackson, RxJava 1): the endpoint of the current
 * shell.config.acg.service one, which answers on RxJava 2 with the kotlinx-serialized DTOs.
 */
interface ACGApiService {

    @GET("configbundle/v2/")
    @Headers("Content-Type: application/json", "X-Skyscanner-Client: unified-app-android")
    fun getConfigBundle(@Header("Skyscanner-UTID") utid: String, @QueryMap params: Map<String, String>): Single<ACGApiServiceResponse>
}
