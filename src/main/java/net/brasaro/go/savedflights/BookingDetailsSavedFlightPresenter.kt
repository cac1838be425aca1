/*
 * Handles saving and removing a flight from the booking details screen by converting each
 * ItineraryV3 to a saved flight reference and passing it to three collaborators: an ID checker
 * that decides whether the flight counts as saved, a coordinator that logs saves and saves to
 * trips, and an actions handler that removes. Results go back through success and failure
 * callbacks, and most methods update a view passed in as a nullable argument rather than the
 * attached one.
 */
package net.brasaro.go.savedflights

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.bookingdetails.fragment.BookingDetailsBaseFragment
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.toSavedFlightReference
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.trips.navigation.TripUpdateToastViewModel
import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker
import net.brasaro.trips.savedflights.contract.SavedFlightPosition
import net.brasaro.trips.savedflights.contract.SavedFlightSource
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator

class BookingDetailsSavedFlightPresenter(
    private val removeSavedFlight: SavedFlightActionsHandler,
    private val saveFlight: SavedFlightsCoordinator,
    private val savedFlightsStatusManager: SavedFlightIdChecker
) : ViewAttachmentPresenter<BookingDetailsBaseFragment>() {

    /**
     * Logs the save before showing the sheet; a null view still gets the log call.
     */
    private fun saveAndNotifyView(
        itinerary: ItineraryV3,
        location: SavedFlightPosition,
        view: BookingDetailsBaseFragment?
    ) {
        saveItinerary(itinerary, location)
        view?.showSaveFlightSheet(itinerary.toSavedFlightReference())
    }

    /**
     * Runs the caller's onRemove before the snackbar, which shows the title string returned by the
     * remove handler; any failure shows the standard error instead.
     */
    private fun removeWithCallbacks(
        itinerary: ItineraryV3,
        location: SavedFlightPosition,
        view: BookingDetailsBaseFragment?,
        onRemove: (() -> Unit)?
    ) {
        removeFlight(
            itinerary,
            location,
            onRemoveSuccess = {
                onRemove?.invoke()
                view?.showSnackbar(it)
            },
            onRemoveFailure = {
                view?.showStandardError()
            }
        )
    }

    /**
     * A null itinerary counts as not saved; otherwise the result is whatever the checker reports
     * for its id.
     */
    private fun isFlightSaved(itinerary: ItineraryV3?): Boolean =
        itinerary?.let { savedFlightsStatusManager.isValid(it.id) } ?: false

    fun saveItinerary(itinerary: ItineraryV3, location: SavedFlightPosition) {
        saveFlight.logSavedFlight(itinerary.toSavedFlightReference(), location)
    }

    /**
     * Removes the itinerary if it is already saved, otherwise saves it.
     */
    fun toggleSavedFlight(
        itinerary: ItineraryV3,
        view: BookingDetailsBaseFragment?,
        location: SavedFlightPosition,
        onRemove: (() -> Unit)?
    ) {
        // The saved check is made at call time, so two quick toggles may both take the same branch
        // if the checker has not yet changed.
        if (isFlightSaved(itinerary)) {
            removeWithCallbacks(itinerary, location, view, { onRemove?.invoke() })
        } else {
            saveAndNotifyView(itinerary, location, view)
        }
    }

    /**
     * Forwards the title string unchanged to the caller on success.
     */
    fun removeFlight(
        itinerary: ItineraryV3,
        location: SavedFlightPosition,
        onRemoveSuccess: (String) -> Unit,
        onRemoveFailure: () -> Unit
    ) {
        removeSavedFlight.removeFlight(
            itinerary.toSavedFlightReference(),
            location,
            onRemoveSuccess = { title -> onRemoveSuccess.invoke(title) },
            onRemoveFailure = { onRemoveFailure.invoke() }
        )
    }

    fun refresh() {
        // Unlike the other methods, this uses the presenter's attached view and does nothing when
        // none is attached.
        view?.refreshBookingDetails()
    }

    fun saveFlightToTrips(
        itinerary: ItineraryV3,
        searchConfig: SearchConfig,
        tripId: String?,
        tripsCount: Int,
        priceTracked: Boolean?,
        onSaveSuccess: (TripUpdateToastViewModel?) -> Unit,
        onSaveFailure: () -> Unit
    ) {
        // The source is always BOOKING_DETAILS, whatever called this.
        saveFlight.saveFlight(
            itinerary.toSavedFlightReference(),
            searchConfig,
            tripId,
            tripsCount,
            priceTracked,
            SavedFlightSource.BOOKING_DETAILS,
            onSuccess = { savedFlightsConfirmationToastViewModel -> onSaveSuccess.invoke(savedFlightsConfirmationToastViewModel) },
            onError = { onSaveFailure.invoke() }
        )
    }

    fun saveFromView(
        tripId: String?,
        tripsCount: Int,
        priceTracked: Boolean?,
        itinerary: ItineraryV3,
        view: BookingDetailsBaseFragment?,
        searchConfig: SearchConfig,
        onSave: (() -> Unit)?
    ) {
        // On success, onSave runs first, then the bottom menu gets the toast view model, which may
        // be null.
        saveFlightToTrips(
            itinerary,
            searchConfig,
            tripId,
            tripsCount,
            priceTracked,
            onSaveSuccess = {
                onSave?.invoke()
                view?.showBottomMenu(it)
            },
            onSaveFailure = { view?.showStandardError() }
        )
    }
}
