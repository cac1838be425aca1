/*
 * Retrofit interface that POSTs a metasearch list request, with query parameters and a string
 * body, and emits one parsed TopicMetaSearchDto through an RxJava Single.
 */
package net.brasaro.app.data.topicmetasearch.service

import io.reactivex.Single
import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface TopicMetaSearchService {

    @POST("api/v5/metasearch/list.json")
    fun getMetaSearchList(@QueryMap params: Map<String, String>, @Body requestBody: String): Single<TopicMetaSearchDto>
}
