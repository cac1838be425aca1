/*
 * Implements the saved-hotel repository on top of a remote service and the local SavedHotelsCache.
 * Save and delete call the service on the io scheduler, mirror each success into the cache, map
 * the response to a domain model and deliver it on the main scheduler. The lookup and the list
 * read only the cache, and refresh overwrites the cache from the service when forced or when the
 * cache is stale.
 */
package net.brasaro.trips.saved.hotels

import io.reactivex.Single
import io.reactivex.functions.Function

import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.savedhotels.contract.SavedHotelModel
import net.brasaro.trips.savedhotels.data.dto.DeleteSavedHotelResponseEntity
import net.brasaro.trips.savedhotels.data.dto.SavedHotelEntity
import net.brasaro.trips.savedhotels.data.dto.SavedHotelResponseEntity
import net.brasaro.trips.savedhotels.data.network.VoyagerSavedHotelsService
import net.brasaro.trips.savedhotels.domain.SavedHotelTitle
import net.brasaro.trips.savedhotels.domain.TripConfirmation

class SavedHotelsRepositoryImpl(
    private val schedulerProvider: SchedulerProvider,
    private val savedHotelsService: VoyagerSavedHotelsService,
    private val savedHotelsCache: SavedHotelsCache
) : SavedHotelsRepository {

    object SaveHotelMapper : Function<SavedHotelResponseEntity, TripConfirmation> {
        override fun apply(savedHotelResponseEntity: SavedHotelResponseEntity): TripConfirmation {
            return savedHotelResponseEntity.toModel()
        }
    }

    object DeleteHotelMapper : Function<DeleteSavedHotelResponseEntity, SavedHotelTitle> {
        override fun apply(deleteSavedHotelResponseEntity: DeleteSavedHotelResponseEntity): SavedHotelTitle {
            return deleteSavedHotelResponseEntity.toModel()
        }
    }

    /**
     * Any fetched list, even an empty one, counts as a successful refresh.
     */
    object RefreshResultMapper : Function<List<SavedHotelEntity>, Boolean> {
        override fun apply(list: List<SavedHotelEntity>): Boolean {
            return true
        }
    }

    /**
     * Turns every error into false, so the refresh Single always succeeds and callers read failure
     * from the value.
     */
    object ErrorToFalseMapper : Function<Throwable, Boolean> {
        override fun apply(t: Throwable): Boolean {
            return false
        }
    }

    override fun isHotelSaved(startDate: String, endDate: String, hotelId: String): Single<Boolean> {
        // The cache is queried eagerly when this method is called, on the caller's thread, not on
        // subscription. The entity is built as (hotelId, startDate, endDate), which is a different
        // order from the parameters.
        return Single.just(savedHotelsCache.containsHotel(SavedHotelEntity(hotelId, startDate, endDate)))
    }

    override fun saveHotel(
        tripId: String?,
        hotelId: String,
        startDate: String,
        endDate: String,
        lastPrice: Double,
        market: String,
        currency: String,
        guests: Int,
        rooms: Int,
        children: List<Int>,
        tripName: String?,
        priceAlertEnabled: Boolean?
    ): Single<TripConfirmation> {

        // A null tripId is sent as "new". doOnSuccess runs before map on the io scheduler, so the
        // cache holds the hotel before the subscriber sees the confirmation, and a failed call
        // leaves the cache untouched.
        return savedHotelsService.saveHotel(
            VoyagerSavedHotelsService.SaveHotelRequest(
                tripId ?: "new",
                hotelId,
                startDate,
                endDate,
                lastPrice,
                market,
                currency,
                guests,
                rooms,
                children,
                tripName,
                priceAlertEnabled
            )
        )
            .doOnSuccess { savedHotelsCache.addHotel(SavedHotelEntity(hotelId, startDate, endDate)) }
            .map(SaveHotelMapper)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
    }

    override fun deleteHotel(startDate: String, endDate: String, hotelId: String): Single<SavedHotelTitle> {

        // Only a successful delete removes the matching entry from the cache, and at most one
        // equal entry is removed.
        return savedHotelsService.deleteHotel(startDate, endDate, hotelId)
            .doOnSuccess { savedHotelsCache.removeHotel(SavedHotelEntity(hotelId, startDate, endDate)) }
            .map(DeleteHotelMapper)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
    }

    override fun getSavedHotels(): List<SavedHotelModel> {
        // Nothing is fetched here, so the result is only as current as the last save, delete or
        // refresh.
        return savedHotelsCache.getHotels().map(SavedHotelEntity::toModel)
    }

    override fun refreshSavedHotels(forceRefresh: Boolean): Single<Boolean> {
        // A successful fetch replaces the whole cached list and resets its timestamp.
        if (forceRefresh || savedHotelsCache.isRefreshNeeded()) {
            return savedHotelsService.getSavedHotels()
                .doOnSuccess { hotels -> savedHotelsCache.saveHotels(hotels) }
                .map(RefreshResultMapper)
                .onErrorReturn(ErrorToFalseMapper)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
        }
        // When the cache is not stale and no refresh is forced, this reports success at once with
        // no network call.
        return Single.just(true)
    }
}
