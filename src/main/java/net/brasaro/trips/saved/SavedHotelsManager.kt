/*
 * Implements the saved-hotels contract. Reads, refreshes and saved checks go straight to an
 * internal SavedHotelsRepository. Deletes and saves add UI feedback from TripSelectionFlow. A save
 * first asks the user to pick a trip, and only a completed pick reaches the repository, which is
 * then followed by a toast and a logged SavedHotelSuccess event. Repository failures are shown
 * through the flow's error UI and become Boolean values rather than error signals.
 */
package net.brasaro.trips.saved

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import net.brasaro.trips.savedhotels.model.SavedHotelEventLogger
import net.brasaro.trips.savedhotels.model.SavedHotelSuccess
import net.brasaro.trips.savedhotels.injection.navigation.TripSelectionFlow
import net.brasaro.trips.savedhotels.injection.navigation.TripSelectionResult
import net.brasaro.trips.saved.hotels.SavedHotelsRepository
import net.brasaro.trips.savedhotels.contract.SavedHotelModel
import net.brasaro.trips.savedhotels.contract.SavedHotelsRepository as SavedHotelsService
import net.brasaro.trips.savedhotels.contract.TripInfo
import net.brasaro.trips.savedhotels.domain.SavedHotelReference
import net.brasaro.trips.savedhotels.domain.TripConfirmation

/**
 * The contract interface and the internal repository share the name SavedHotelsRepository, so the
 * contract is imported as SavedHotelsService to tell them apart.
 */
internal class SavedHotelsManager(
    private val savedHotelsRepository: SavedHotelsRepository,
    private val savedHotelsBridgeUi: TripSelectionFlow,
    private val savedHotelsEventsLogger: SavedHotelEventLogger
) : SavedHotelsService {

    override fun getSavedHotels(): List<SavedHotelModel> = savedHotelsRepository.getSavedHotels()

    override fun refreshSavedHotels(): Single<Boolean> = savedHotelsRepository.refreshSavedHotels()

    /**
     * Runs the repository deletion. On success, the title of the emitted item is shown in a toast;
     * on failure, the error is shown. Both outcomes are then mapped to a Boolean, so the returned
     * Single never ends in an error.
     */
    override fun deleteHotel(context: Context, startDate: String, endDate: String, hotelId: String): Single<Boolean> {
        return savedHotelsRepository.deleteHotel(startDate, endDate, hotelId)
            .doOnSuccess { savedHotelTitle -> savedHotelsBridgeUi.showToast(savedHotelTitle.title, context) }
            .doOnError { savedHotelsBridgeUi.showError(context, it) }
            .map { false }
            .onErrorReturn { true }
    }

    override fun isHotelSaved(startDate: String, endDate: String, hotelId: String): Single<Boolean> =
        savedHotelsRepository.isHotelSaved(startDate, endDate, hotelId)

    /**
     * Forwards every argument unchanged to saveHotelWithSelection and leaves existingTrips at its
     * default, so the trip picker receives an empty list from this entry point.
     */
    override fun saveHotel(
        activity: FragmentActivity,
        startDate: String,
        endDate: String,
        hotelId: String,
        price: Double,
        guests: Int,
        rooms: Int,
        children: List<Number>,
        name: String,
        currency: String,
        market: String,
        destination: String
    ): Single<Boolean> = saveHotelWithSelection(
        activity,
        startDate,
        endDate,
        hotelId,
        price,
        guests,
        rooms,
        children,
        name,
        currency,
        market,
        destination
    )

    /**
     * Builds a SavedHotelSuccess from the chosen trip's id and trip count, the trip id returned by
     * the save, the stay details and the price-tracking flag, then hands it to the event logger.
     */
    private fun logHotelSave(
        selectCompleted: TripSelectionResult.TripSelectCompleted,
        savedHotelResponse: TripConfirmation,
        hotelId: String,
        checkInDate: String,
        checkOutDate: String,
        fullPrice: Double,
        currency: String,
        adults: Int,
        rooms: Int,
        trackPrices: Boolean
    ) {
        savedHotelsEventsLogger.logSavedHotel(
            SavedHotelSuccess(
                selectCompleted.tripId,
                savedHotelResponse.tripId,
                rooms,
                adults,
                checkInDate,
                checkOutDate,
                hotelId,
                currency,
                fullPrice,
                selectCompleted.tripsCount,
                trackPrices
            )
        )
    }

    /**
     * Chains the trip picker and the repository save. Errors raised by selectTrip itself are not
     * caught here and reach the subscriber. Only the inner save chain is turned into true or
     * false.
     */
    private fun saveHotelWithSelection(
        activity: FragmentActivity,
        startDate: String,
        endDate: String,
        hotelId: String,
        price: Double,
        guests: Int,
        rooms: Int,
        children: List<Number>,
        name: String,
        currency: String,
        market: String,
        destination: String,
        existingTrips: List<TripInfo> = emptyList()
    ): Single<Boolean> {
        // The SavedHotelReference passes the picker the hotel name, room and guest counts, hotel
        // id, dates, price and currency.
        return savedHotelsBridgeUi
            .selectTrip(
                activity,
                destination,
                existingTrips,
                SavedHotelReference(
                    name,
                    rooms,
                    guests,
                    hotelId,
                    startDate,
                    endDate,
                    price,
                    currency
                )
            )
            .flatMap { selectResult: TripSelectionResult ->
                if (selectResult is TripSelectionResult.Dismissed) {
                    // A dismissed picker ends the save with false, and the repository is never
                    // called.
                    return@flatMap Single.just(false)
                }

                val selectCompleted = (selectResult as TripSelectionResult.TripSelectCompleted)
                // Children values arrive as Number and are truncated to Int, while the chosen
                // trip's id, name and trackPrices go to the repository as received. On success,
                // the trip-update toast is shown before the event is logged, and a null
                // trackPrices is logged as false. On failure, the error is shown and the Single
                // emits false instead of failing.
                return@flatMap savedHotelsRepository
                    .saveHotel(
                        selectCompleted.tripId,
                        hotelId,
                        startDate,
                        endDate,
                        price,
                        market,
                        currency,
                        guests,
                        rooms,
                        children.map { it.toInt() },
                        selectCompleted.tripName,
                        selectCompleted.trackPrices
                    )
                    .doOnSuccess { savedHotelResponse ->
                        savedHotelsBridgeUi.showTripUpdateToast(savedHotelResponse, activity)
                    }
                    .doOnSuccess { savedHotelResponse ->
                        logHotelSave(
                            selectCompleted,
                            savedHotelResponse,
                            hotelId,
                            startDate,
                            endDate,
                            price,
                            currency,
                            guests,
                            rooms,
                            selectCompleted.trackPrices ?: false
                        )
                    }
                    .doOnError { savedHotelsBridgeUi.showError(activity, it) }
                    .map { true }
                    .onErrorReturn { false }
            }
    }
}
