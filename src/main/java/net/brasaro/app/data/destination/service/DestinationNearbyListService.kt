/*
 * Retrofit interface that fetches a nearby-destination list as an RxJava Single from a
 * caller-supplied URL and query map.
 */
package net.brasaro.app.data.destination.service

import io.reactivex.Single
import net.brasaro.app.data.destination.dto.DestinationNearbyListDto
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface DestinationNearbyListService {
    @GET
    fun getDestinationNearbyList(
        @Url path: String,
        @QueryMap queryParameters: Map<String, String>
    ): Single<DestinationNearbyListDto>
}
