/*
 * Emits a trip's detail once, then fetches it again whenever the repository reports a relevant
 * update. Each load reads the stored cross-sell ids, joins them with commas and passes them to
 * getTripDetail as ignored widgets. The result is cached in tripDetail. The hotel and flight
 * relevance checks read that cache, so they return false until a load has succeeded. Listening
 * stops at a booking update, or when the cached trip has at most one item besides cross-sell
 * widgets.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Observable
import io.reactivex.Single
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.HotelsCrossSellWidget
import net.brasaro.trips.domain.SavedFlight
import net.brasaro.trips.domain.SavedHotel
import net.brasaro.trips.domain.TravelInsuranceWidget
import net.brasaro.trips.domain.TripDetail
import net.brasaro.trips.domain.TripDetailKey
import net.brasaro.trips.domain.TripItem
import net.brasaro.trips.domain.repository.TripsRepository

class TripDetailUpdatesUseCase(
    private val tripsRepository: TripsRepository,
    private val persistentStates: MyTravelStorage,
    private val schedulersProvider: SchedulerProvider
) {
    /**
     * Last loaded detail. loadTripDetail writes it on the I/O scheduler, and the update filters
     * read it.
     */
    private var tripDetail: TripDetail? = null

    fun observeTripDetail(tripId: String): Observable<TripDetail> {
        // flatMap lets reloads overlap, so emissions follow completion order, not update order.
        val detailUpdates = tripsRepository.observeTripUpdates()
            .filter { isRelevantUpdate(tripId, it) }
            .takeWhile { shouldKeepListening(it) }
            .flatMap { loadTripDetail(tripId) }

        // concatWith subscribes to the update stream only after the initial load completes; an
        // error in that load ends the whole stream.
        return loadTripDetail(tripId)
            .concatWith(detailUpdates)
            .observeOn(schedulersProvider.mainScheduler)
    }

    private fun loadTripDetail(tripId: String): Observable<TripDetail> {
        return Single.fromCallable {
            persistentStates.getXSellIds().joinToString(",")
        }.flatMap { ignoredWidgetIds ->
            tripsRepository.getTripDetail(
                tripId = tripId,
                ignoredWidgetIds = ignoredWidgetIds
            )
        }.doOnSuccess { tripDetail = it }
            .subscribeOn(schedulersProvider.ioScheduler)
            .toObservable()
    }

    private fun isRelevantUpdate(tripId: String, tripUpdate: TripDetailKey) =
        when (tripUpdate) {
            is TripDetailKey.TripIdKey -> tripUpdate.tripId == tripId
            is TripDetailKey.HotelStayKey -> containsHotelStay(tripUpdate)
            is TripDetailKey.ItineraryKey -> containsItinerary(tripUpdate)
        }

    // True when a hotel or flight update hits a trip with at most one item besides cross-sell widgets
    private fun isTripEmptyAfter(tripUpdate: TripDetailKey): Boolean {
        val detail = tripDetail ?: return false

        val itemsWithoutCrossSells = detail.tripSections
            .flatMap { it.items }
            .filter { it.isNotCrossSellWidget() }

        val isEmptyUpdate =
            tripUpdate is TripDetailKey.HotelStayKey || tripUpdate is TripDetailKey.ItineraryKey

        // Example: a trip holds one SavedHotel and one HotelsCrossSellWidget. One item remains
        // after filtering, so a HotelStayKey update returns true and listening stops.
        return isEmptyUpdate && itemsWithoutCrossSells.size <= 1
    }

    private fun TripItem.isNotCrossSellWidget() = when (this) {
        is HotelsCrossSellWidget, is TravelInsuranceWidget -> false
        else -> true
    }

    private fun containsItinerary(tripUpdate: TripDetailKey.ItineraryKey): Boolean {
        val detail = tripDetail ?: return false
        val tripItems = detail.tripSections.flatMap { it.items }

        return tripItems.filterIsInstance<SavedFlight>()
            .any { it.itineraryId == tripUpdate.itineraryId }
    }

    private fun containsHotelStay(tripUpdate: TripDetailKey.HotelStayKey): Boolean {
        val detail = tripDetail ?: return false
        val tripItems = detail.tripSections.flatMap { it.items }

        return tripItems.filterIsInstance<SavedHotel>()
            .any { hotel ->
                hotel.startDate == tripUpdate.startDate &&
                    hotel.endDate == tripUpdate.endDate &&
                    hotel.hotelInfo.id == tripUpdate.hotelId
            }
    }

    private fun shouldKeepListening(tripUpdate: TripDetailKey): Boolean {
        // takeWhile completes on the first false, and that update never reaches the reload in
        // flatMap.
        return !(tripUpdate is TripDetailKey.BookingTripKey || isTripEmptyAfter(tripUpdate))
    }
}
