/*
 * Retrofit endpoint that fetches a map snapshot for a market and origin; as a suspend function, it
 * must be called from a coroutine.
 */
package net.brasaro.canigo.data.network

import net.brasaro.canigo.data.dto.MapSnapshotDto

import retrofit2.http.GET
import retrofit2.http.Query

interface MapSnapshotService {

    @GET("can-i-go-map-api/map-snapshot")
    suspend fun getMapSnapshot(
        @Query("market") market: String,
        @Query("originIataCode") originIataCode: String,
        @Query("originId") originId: String,
    ): MapSnapshotDto
}
