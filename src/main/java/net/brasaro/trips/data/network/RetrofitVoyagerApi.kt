/*
 * Implements VoyagerApi by forwarding every call, arguments unchanged, to a Retrofit-generated
 * proxy of the same interface. The proxy is built only on first use, so constructing this class
 * does no Retrofit work until a request method runs. Each override returns the proxy's Single or
 * Completable as is, with no threading, mapping or error handling added here.
 */
package net.brasaro.trips.data.network

import io.reactivex.Completable
import io.reactivex.Single
import net.brasaro.trips.data.entity.HotelSearchResultEntity
import net.brasaro.trips.data.entity.TripDetailEntity
import net.brasaro.trips.data.entity.TripEntity
import net.brasaro.trips.data.entity.TripsViewEntity
import org.threeten.bp.LocalDate
import retrofit2.Retrofit

class RetrofitVoyagerApi(retrofit: Retrofit) : VoyagerApi {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls from different threads
     * still create the proxy only once.
     */
    private val lazyApi = lazy { retrofit.create(VoyagerApi::class.java) }
    /**
     * Every override reads through this getter, so whichever request method is called first
     * triggers retrofit.create; later calls reuse the same proxy.
     */
    private val api get() = lazyApi.value

    override fun trips(timeFilter: String): Single<List<TripEntity>> {
        return api.trips(timeFilter)
    }

    override fun tripDetail(
        tripId: String,
        ignoredWidgetIds: String?,
        mrEnabledXSells: Boolean
    ): Single<TripDetailEntity> {
        return api.tripDetail(tripId, ignoredWidgetIds, mrEnabledXSells)
    }

    override fun createTrip(createTripRequest: VoyagerApi.CreateTripRequest): Single<TripEntity> {
        return api.createTrip(createTripRequest)
    }

    override fun tripRename(tripId: String, renameTrip: VoyagerApi.RenameTripRequest): Completable {
        return api.tripRename(tripId, renameTrip)
    }

    override fun reOwn(reOwnRequest: TripsMigrationApi.ReOwnRequest): Completable {
        return api.reOwn(reOwnRequest)
    }

    override fun tripDelete(tripId: String): Completable {
        return api.tripDelete(tripId)
    }

    override fun updateTripAlerts(
        tripId: String,
        updateTripAlerts: VoyagerApi.UpdateTripAlertsRequest?
    ): Completable {
        return api.updateTripAlerts(tripId, updateTripAlerts)
    }

    override fun tripsView(): Single<TripsViewEntity> {
        return api.tripsView()
    }

    override fun hotelSearch(
        entityId: String,
        checkinDate: LocalDate,
        checkoutDate: LocalDate,
        rooms: Int,
        adults: Int,
        market: String,
        currency: String
    ): Single<HotelSearchResultEntity> {
        return api.hotelSearch(entityId, checkinDate, checkoutDate, rooms, adults, market, currency)
    }
}
