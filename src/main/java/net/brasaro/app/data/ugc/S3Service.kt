/*
 * Uploads JPEG bytes with a PUT to a full URL given for each call, and the Single emits the raw
 * Response so callers can check its status.
 */
package net.brasaro.app.data.ugc

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

import rx.Single

interface S3Service {
    @Headers("Content-Type: image/jpeg")
    @PUT
    fun uploadImage(@Url url: String, @Body requestBody: RequestBody): Single<Response<Void>>
}
