/*
 * Provides trip operations backed by a network service and joins them with the saved-hotel and
 * saved-flight repositories through Kotlin interface delegation. Read operations fetch data and
 * convert it to domain models with toModel. Operations that change a trip or a saved item push a
 * TripDetailKey onto one shared PublishSubject after they succeed. observeTripUpdates exposes that
 * subject so observers can refresh the affected trip. Because it is a PublishSubject, a subscriber
 * only sees keys emitted after it subscribes.
 */
package net.brasaro.trips.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.trips.CabinClassEnum
import net.brasaro.trips.R
import net.brasaro.trips.data.network.RetrofitVoyagerApi
import net.brasaro.trips.data.network.TripsMigrationApi
import net.brasaro.trips.data.network.VoyagerApi
import net.brasaro.trips.domain.HotelSearchResult
import net.brasaro.trips.domain.Trip
import net.brasaro.trips.domain.TripDetail
import net.brasaro.trips.domain.TripDetailKey
import net.brasaro.trips.domain.TripsView
import net.brasaro.trips.domain.usecase.MyTravelStorage
import net.brasaro.trips.saved.hotels.SavedHotelsRepository
import net.brasaro.trips.savedflights.DeleteSavedFlightResponse
import net.brasaro.trips.savedflights.SaveFlightResponse
import net.brasaro.trips.savedflights.contract.SavedFlightReference
import net.brasaro.trips.savedhotels.domain.SavedHotelTitle
import net.brasaro.trips.savedhotels.domain.TripConfirmation
import org.threeten.bp.LocalDate

/**
 * The interface itself declares no saved-hotel or saved-flight methods; those come only through
 * the delegated interfaces of the implementation.
 */
interface TripsRepository {
    fun reOwn(token: String): Completable
    fun trips(timeFilter: String): Single<List<Trip>>
    fun tripsView(): Single<TripsView>
    fun createTrip(tripName: String): Single<Trip>
    fun getTripDetail(tripId: String, ignoredWidgetIds: String?): Single<TripDetail>
    fun tripDelete(tripId: String): Completable
    fun renameTrip(tripId: String, tripName: String): Completable
    fun updateTripAlerts(tripId: String, enabled: Boolean): Completable
    fun dismissXSell(xSellId: String, tripId: String): Completable

    fun hotelSearch(entityId: String, checkInDate: LocalDate, checkoutDate: LocalDate, rooms: Int, adults: Int, market: String, currency: String): Single<HotelSearchResult>

    /**
     * Emits one key per successful change made through this repository, with no initial or
     * replayed value.
     */
    fun observeTripUpdates(): Observable<TripDetailKey>

    /**
     * Delegated members that are not overridden below, such as getSavedFlights, are forwarded
     * unchanged and emit no update key.
     */
    class TripsRepositoryImpl(private val tripsService: RetrofitVoyagerApi,
                              // Delegated Repositories
                              private val savedHotelsRepository: SavedHotelsRepository,
                              private val savedFlightsRepository: SavedFlightsRepository,
                              private val persistentStates: MyTravelStorage,
                              private val acgConfigurationRepository: ACGConfigurationRepository) : TripsRepository, SavedHotelsRepository by savedHotelsRepository, SavedFlightsRepository by savedFlightsRepository {

        // Shared by every method that changes a trip. It is public as well as returned by
        // observeTripUpdates, so any holder of the implementation can also push keys into it.
        val tripUpdates: PublishSubject<TripDetailKey> = PublishSubject.create()

        override fun reOwn(token: String): Completable {
            return tripsService.reOwn(TripsMigrationApi.ReOwnRequest(token))
        }

        // A trip counts as new only when the stored visualized ids exist and do not contain its
        // id. If getVisualizedTripIds returns null, the safe call yields null, which is not false,
        // so every trip gets false. Example: with stored ids {a}, trip b gets true and trip a gets
        // false. The storage is read once per trip.
        override fun trips(timeFilter: String): Single<List<Trip>> {
            return tripsService.trips(timeFilter)
                .map { t -> t.map { trip -> trip.toModel(persistentStates.getVisualizedTripIds()?.contains(trip.id) == false) } }
        }

        override fun tripsView(): Single<TripsView> {
            return tripsService.tripsView().map { it.toModel() }
        }

        // Makes no network call. Each subscription only emits an EmptyTripKey for the trip, so
        // observers reload it.
        override fun dismissXSell(xSellId: String, tripId: String): Completable {
            return Completable.fromAction {
                tripUpdates.onNext(TripDetailKey.EmptyTripKey(tripId))
            }
        }

        // Passes true as the toModel flag, whereas trips() works that flag out from the stored
        // visualized ids.
        override fun createTrip(tripName: String): Single<Trip> {
            return tripsService.createTrip(VoyagerApi.CreateTripRequest(tripName)).map { it.toModel(true) }
        }

        // The cross-sell config flag is read when this method is called and the Single is built,
        // not when it is subscribed.
        override fun getTripDetail(tripId: String, ignoredWidgetIds: String?): Single<TripDetail> {
            return tripsService.tripDetail(tripId, ignoredWidgetIds, acgConfigurationRepository.getBoolean(R.string.config_trips_mr_powered_xsell)).map { it.toModel() }
        }

        override fun hotelSearch(entityId: String,
                                 checkInDate: LocalDate,
                                 checkoutDate: LocalDate,
                                 rooms: Int,
                                 adults: Int,
                                 market: String,
                                 currency: String): Single<HotelSearchResult> {
            return tripsService.hotelSearch(entityId, checkInDate, checkoutDate, rooms, adults, market, currency).map { it.toModel() }
        }

        // doOnComplete runs only after the service completes, so a failed delete emits no key.
        override fun tripDelete(tripId: String): Completable {
            return tripsService.tripDelete(tripId).doOnComplete { tripUpdates.onNext(TripDetailKey.BookingTripKey(tripId)) }
        }

        // The rename is reported as a SavedTripKey, unlike the BookingTripKey that delete uses.
        override fun renameTrip(tripId: String, tripName: String): Completable {
            return tripsService.tripRename(tripId, VoyagerApi.RenameTripRequest(tripName)).doOnComplete { tripUpdates.onNext(TripDetailKey.SavedTripKey(tripId)) }
        }

        override fun observeTripUpdates(): Observable<TripDetailKey> {
            return tripUpdates
        }

        override fun updateTripAlerts(tripId: String, enabled: Boolean): Completable {
            // Reported as a TripIdKey, and only after the service completes.
            return tripsService.updateTripAlerts(tripId, VoyagerApi.UpdateTripAlertsRequest(enabled)).doOnComplete { tripUpdates.onNext(TripDetailKey.TripIdKey(tripId)) }
        }

        override fun saveHotel(tripId: String?, hotelId: String, startDate: String, endDate: String, lastPrice: Double, market: String, currency: String, guests: Int, rooms: Int, children: List<Int>, tripName: String?, priceAlertEnabled: Boolean?): Single<TripConfirmation> {
            // The key uses the tripId from the returned confirmation rather than the nullable
            // argument.
            return savedHotelsRepository.saveHotel(tripId, hotelId, startDate, endDate, lastPrice, market, currency, guests, rooms, children, tripName, priceAlertEnabled).doOnSuccess {
                tripUpdates.onNext(TripDetailKey.SearchTripKey(it.tripId))
            }
        }

        override fun deleteHotel(startDate: String, endDate: String, hotelId: String): Single<SavedHotelTitle> {
            return savedHotelsRepository.deleteHotel(startDate, endDate, hotelId).doOnSuccess {
                // The dates are parsed only after success. A string not in ISO yyyy-MM-dd form
                // makes parse throw inside doOnSuccess, so the Single errors even though the
                // service reported success.
                tripUpdates.onNext(TripDetailKey.HotelStayKey(hotelId, LocalDate.parse(startDate), LocalDate.parse(endDate)))
            }
        }

        override fun saveFlight(tripId: String, legs: List<List<String>>, adults: Int, children: Int, infants: Int, cabinClass: CabinClassEnum, currency: String, market: String, lastPrice: Double, searchOrigin: String?, searchDestination: String?, legIds: String, priceTracked: Boolean?, segments: Map<String, SavedFlightReference.SearchConfigParamsSegment>): Single<SaveFlightResponse> {
            // The response tripId is turned into a String with toString before the SearchTripKey
            // is built.
            return savedFlightsRepository.saveFlight(tripId, legs, adults, children, infants, cabinClass, currency, market, lastPrice, searchOrigin, searchDestination, legIds, priceTracked, segments)
                .doOnSuccess { tripUpdates.onNext(TripDetailKey.SearchTripKey(it.tripId.toString())) }
        }

        override fun deleteSavedFlight(savedFlightId: String): Single<DeleteSavedFlightResponse> {
            return savedFlightsRepository.deleteSavedFlight(savedFlightId)
                .doOnSuccess { tripUpdates.onNext(TripDetailKey.ItineraryKey(savedFlightId)) }
        }
    }
}
