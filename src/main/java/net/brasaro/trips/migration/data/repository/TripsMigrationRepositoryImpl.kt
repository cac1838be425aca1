package net.brasaro.trips.migration.data.repository

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import net.brasaro.trips.migration.data.network.TripsMigrationApi
import net.brasaro.trips.migration.domain.repository.TripsMigrationRepository
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.Completable

/**
 * Adds flight segments to the user's upcoming trips through the trips service's migration API, on the trips client
 * (its base URL, token and migration lock interceptors); the API's bodies are kotlinx-serializable and its calls
 * RxJava 1, so it gets their converter and call adapter.
 */
class TripsMigrationRepositoryImpl(tripsRetrofit: Retrofit) : TripsMigrationRepository {

    private val api = Retrofit.Builder()
        .baseUrl(tripsRetrofit.baseUrl())
        .callFactory(tripsRetrofit.callFactory())
        .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(TripsMigrationApi::class.java)

    override fun addFlightSegments(flightSegmentIds: Set<String>): Completable =
        api.addUpcomingTrips(flightSegmentIds.map { TripsMigrationApi.UpcomingTrip(FLIGHT_SEGMENT, it) })

    private companion object {
        /** The trips service's type name of a flight segment item (the one trips.data.entity.FlightSegmentEntity reads). */
        const val FLIGHT_SEGMENT = "FLIGHT_SEGMENT"
    }
}
