/*
 * Implements VoyagerSavedFlightsApi by handing each call to a Retrofit-generated implementation of
 * the same interface. That implementation is built lazily on first use, and the instance is kept
 * for later calls.
 */
package net.brasaro.trips.data.network

import io.reactivex.Single
import net.brasaro.trips.data.entity.DeleteSavedFlightResponseEntity
import net.brasaro.trips.data.entity.SaveFlightResponseEntity
import retrofit2.Retrofit

class RetrofitVoyagerSavedFlightsApi(retrofit: Retrofit) : VoyagerSavedFlightsApi {
    private val api by lazy { retrofit.create(VoyagerSavedFlightsApi::class.java) }

    override fun saveFlight(saveFlightRequest: VoyagerSavedFlightsApi.SaveFlightRequest): Single<SaveFlightResponseEntity> = api.saveFlight(saveFlightRequest)

    override fun getSavedFlights(): Single<List<String>> = api.getSavedFlights()

    override fun deleteSavedFlight(savedFlightId: String): Single<DeleteSavedFlightResponseEntity> = api.deleteSavedFlight(savedFlightId)
}
