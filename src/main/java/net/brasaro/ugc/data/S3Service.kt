/*
 * Uploads raw JPEG bytes by PUT to an absolute URL chosen per call, and HTTP failures arrive
 * inside the Response.
 */
package net.brasaro.ugc.data

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

interface S3Service {

    @Headers("Content-Type: image/jpeg")
    @PUT
    fun uploadImage(@Url url: String, @Body requestBody: RequestBody): Single<Response<Void>>

}
