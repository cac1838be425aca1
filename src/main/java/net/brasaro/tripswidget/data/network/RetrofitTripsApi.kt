/*
 * Implements TripsApi by handing each call to a Retrofit-generated proxy of the same interface.
 */
package net.brasaro.tripswidget.data.network

import net.brasaro.tripswidget.data.entity.HomeTripEntity
import retrofit2.Retrofit

class RetrofitTripsApi(retrofit: Retrofit) : TripsApi {
    private val api: TripsApi = retrofit.create(TripsApi::class.java)
    override suspend fun homeTrips(): List<HomeTripEntity> = api.homeTrips()
}
