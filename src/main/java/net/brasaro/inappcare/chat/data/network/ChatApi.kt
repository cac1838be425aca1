/*
 * Retrofit endpoint that POSTs to a caller-supplied URL with a JSON content-type header and emits
 * the decoded chat token once as a Single.
 */
package net.brasaro.inappcare.chat.data.network

import io.reactivex.Single

import net.brasaro.inappcare.chat.data.entity.ChatTokenEntity

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface ChatApi {

    @Headers("Content-Type: application/json")
    @POST
    fun getToken(@Url url: String): Single<ChatTokenEntity>

    companion object
}
