/*
 * Declares the home trips endpoint as a suspending Retrofit GET call whose response body is
 * converted to a list of HomeTripEntity.
 */
package net.brasaro.tripswidget.data.network

import net.brasaro.tripswidget.data.entity.HomeTripEntity
import retrofit2.http.GET

interface TripsApi {
    @GET(value = "android/v2/trips/home")
    suspend fun homeTrips(): List<HomeTripEntity>

    companion object

}
