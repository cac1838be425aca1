/*
 * Drives a bottom menu where the user picks a trip to save an item into, or creates a new trip. A
 * lazily built LiveData holds a TripsMenuState. It starts as Loading while future trips are
 * fetched, or goes straight to Success when trips arrive in the navigation params. User callbacks
 * act only when the state is Success (the login callbacks only when it is Login). They replace the
 * state with copies that open or edit the alert form, switch to Login, or end in Terminate
 * carrying a TripSelectionResult. Analytics are logged when the list is shown and when a choice is
 * made.
 */
package net.brasaro.trips.detailsmenu

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.trips.R
import net.brasaro.trips.analytics.TripViewType
import net.brasaro.trips.analytics.TripsAnalyticsLogger
import net.brasaro.trips.domain.ImageSet
import net.brasaro.trips.domain.Trip
import net.brasaro.trips.domain.usecase.GetTripsUseCase
import net.brasaro.trips.domain.usecase.NotificationPermissionChecker
import net.brasaro.trips.domain.usecase.TripTimeFilter
import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam
import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam.Origin
import net.brasaro.trips.presentation.adapter.TripsSmallListAdapter
import net.brasaro.trips.presentation.viewmodel.TripSmallViewModel
import net.brasaro.trips.presentation.viewmodel.TripsSmallItem
import net.brasaro.trips.savedflights.booking.getSaveFlightsProperties
import net.brasaro.trips.savedflights.contract.SavedFlightReference
import net.brasaro.trips.savedhotels.domain.SavedHotelReference

class TripsMenuViewModel(
    private val getTrips: GetTripsUseCase,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val stringResources: StringResources,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val params: TripsDetailsBottomMenuNavigationParam,
    private val notificationsHelper: NotificationPermissionChecker,
    private val authStateProvider: AuthStateProvider,
    private val tripsEventsLogger: TripsAnalyticsLogger
) : ViewModel() {

    /**
     * tripsCount is the size of the shown list, which includes the create-new row, and tripName
     * arrives trimmed.
     */
    class TripSelectionResult(
        val tripId: String?,
        val tripsCount: Int?,
        val itemData: Parcelable?,
        val priceTracked: Boolean?,
        val tripName: String?
    )

    /**
     * Present only while the new-trip alert form is open; by default alerts and creation are
     * enabled and the name is empty.
     */
    data class TripAlertsData(
        val isTripAlertsEnabled: Boolean = true,
        val isNotificationsAlertShown: Boolean = false,
        val showName: Boolean = false,
        val tripName: String = "",
        val isCreateEnabled: Boolean = true
    )

    sealed class TripsMenuState {
        data class Loading(val title: String): TripsMenuState()
        data class Success(
            val title: String,
            val trips: List<TripsSmallItem>,
            val tripAlertsData: TripAlertsData? = null
        ) : TripsMenuState()
        data class Login(
            val title: String,
            val trips: List<TripsSmallItem>,
            val tripAlertsData: TripAlertsData? = null
        ) : TripsMenuState()
        /**
         * Every place here that sets Terminate passes a TripSelectionResult.
         */
        data class Terminate(val result: TripSelectionResult? = null) : TripsMenuState()
    }

    /**
     * The block runs on the first read of mutableState, so the fetch starts with the first
     * getState or callback, not at construction.
     */
    private val state: Lazy<MutableLiveData<TripsMenuState>> = lazy {
        MutableLiveData<TripsMenuState>().apply {
            if (params.trips.isEmpty()) {
                value = TripsMenuState.Loading(stringResources.getString(params.titleTextKey))
                // onGetTrips later replaces Loading with Success; if the fetch fails, the state
                // stays Loading.
                getTrips.execute(TripTimeFilter.FUTURE, this@TripsMenuViewModel::onGetTrips)
            } else {
                // Trips given by the caller carry only an id, a name and one image; the other
                // fields are blank and alerts are marked off, so every row starts without alerts.
                value = params.trips
                    .map {
                        Trip(
                            tripId = it.tripId,
                            name = it.name,
                            images = listOf(ImageSet(it.image)),
                            startTime = null,
                            startDateLocal = null,
                            endTime = null,
                            endDateLocal = null,
                            timeToDeparture = null,
                            isCurrent = false,
                            isPast = false,
                            isNewTrip = false,
                            isTripAlertsEnabled = false
                        )
                    }.let { mapTrips(it) }
            }
        }
    }

    /**
     * Delegating to the Lazy makes every access go through state.value, so the setup runs once.
     */
    private val mutableState: MutableLiveData<TripsMenuState> by state

    /**
     * Logs only while the state is Success and the origin is a saved flight or a saved hotel;
     * other origins log nothing. The view type tells whether the alert form was open.
     */
    private fun logTripAction(tripId: String?) {
        (mutableState.value as? TripsMenuState.Success)?.let { data ->
            val viewType = if (data.tripAlertsData == null) TripViewType.MODAL_TRIP else TripViewType.PRICE_ALERT_BOTTOM_SHEET
            // A null tripId means the create-new row was chosen.
            val isNewTrip = tripId == null
            // Null when the alert form is not open.
            val priceAlertSet = data.tripAlertsData?.isTripAlertsEnabled
            when (params.origin) {
                Origin.SAVED_FLIGHT_SEARCH_RESULTS,
                Origin.SAVED_FLIGHT_BOOKING_DETAILS -> {
                    // If itemData is not a SavedFlightReference, null properties are logged.
                    val savedFlightProperties = (params.itemData as? SavedFlightReference)?.run {
                        getSaveFlightsProperties(culturePreferencesRepository.cultureSettings.currency)
                    }
                    tripsEventsLogger.logSaveFlight(viewType, params.origin, tripId, isNewTrip, priceAlertSet, savedFlightProperties)
                }
                Origin.SAVED_HOTEL_BOOKING_DETAILS -> {
                    val savedHotelModel = (params.itemData as? SavedHotelReference)?.toModel()
                    tripsEventsLogger.logSaveHotel(viewType, params.origin, tripId, isNewTrip, priceAlertSet, savedHotelModel)
                }
                else -> Unit
            }
        }
    }

    private fun mapTrips(result: List<Trip>): TripsMenuState {
        // Excludes the current trip
        val otherTrips = result.filter { trip -> trip.tripId != params.currentTripId.toString() }
        val trips = otherTrips.map { trip ->
            TripSmallViewModel(trip.tripId, trip.name, trip.images.firstOrNull()?.url, trip.isTripAlertsEnabled)
        }.toMutableList<TripsSmallItem>().apply {
            // The create-new row is always appended last, so the list is never empty. With 2 other
            // trips, trips holds 3 items while logSaveItemTripsListViewed receives 2.
            add(TripsSmallListAdapter.TripSmallNewViewModel(stringResources.getString(params.createNewTextKey)))
        }
        tripsEventsLogger.logSaveItemTripsListViewed(otherTrips.size, params.origin)
        // Success starts with no alert form open.
        return TripsMenuState.Success(stringResources.getString(params.titleTextKey), trips)
    }

    /**
     * Logs before replacing the state, because logTripAction reads the current Success state; in
     * the other order it would see Terminate and log nothing.
     */
    private fun terminateWithResult(tripId: String?) {
        (mutableState.value as? TripsMenuState.Success)?.also { data ->
            logTripAction(tripId)
            // With 2 other trips the list holds 3 rows, so tripsCount is 3.
            mutableState.value = TripsMenuState.Terminate(TripSelectionResult(tripId, data.trips.size, params.itemData, data.tripAlertsData?.isTripAlertsEnabled, data.tripAlertsData?.tripName?.trim()))
        }
    }

    /**
     * Has no effect while the form is closed, since copying a null tripAlertsData stays null.
     */
    fun onTripAlertsToggled(isChecked: Boolean) {
        (mutableState.value as? TripsMenuState.Success)?.also { data ->
            mutableState.value = data.copy(tripAlertsData = data.tripAlertsData?.copy(isTripAlertsEnabled = isChecked))
        }
    }

    /**
     * Closes the alert form and returns to the plain list; the dismissal is logged even when no
     * form was open.
     */
    fun onAlertDismissed() {
        (mutableState.value as? TripsMenuState.Success)?.also { data ->
            if (data.tripAlertsData != null) {
                mutableState.value = data.copy(tripAlertsData = null)
            }
            tripsEventsLogger.logPriceAlertDismissed(params.origin)
        }
    }

    /**
     * With alerts off, the menu finishes at once with a null trip id. With alerts on, notification
     * permission is checked first and then login. Without permission, the notifications alert is
     * flagged. Without login, the state moves to Login and keeps the form data. The creation event
     * is logged in each branch while the form is open.
     */
    fun onTripAlertsClick() {
        (mutableState.value as? TripsMenuState.Success)?.also { data ->
            data.tripAlertsData?.also { alertsData ->
                if (!alertsData.isTripAlertsEnabled || notificationsHelper.isNotificationsAllowed()) {
                    if (!alertsData.isTripAlertsEnabled || authStateProvider.isLoggedIn()) {
                        terminateWithResult(null)
                    } else {
                        mutableState.value = TripsMenuState.Login(data.title, data.trips, alertsData)
                    }
                } else {
                    mutableState.value = data.copy(tripAlertsData = alertsData.copy(isNotificationsAlertShown = true))
                }
                tripsEventsLogger.logPriceAlertTripCreated(params.origin, alertsData.isTripAlertsEnabled)
            }
        }
    }

    /**
     * A failed result leaves the state as it was.
     */
    fun onGetTrips(result: Result<List<Trip>>) {
        if (result.exceptionOrNull() == null) {
            mutableState.value = result.getOrThrow().let { mapTrips(it) }
        }
    }

    /**
     * An existing trip finishes immediately. The create-new row opens the alert form only when the
     * flag for the origin's type is on, and for hotels only when the tap flag is also off. For
     * example, a saved-flight origin with the flights flag on opens the form with showName false.
     */
    fun onTripClicked(tripsSmallItem: TripsSmallItem) {
        (mutableState.value as? TripsMenuState.Success)?.also { data ->
            val tripId = (tripsSmallItem as? TripSmallViewModel)?.tripId
            val isNewTrip = tripId == null
            val savedFlights = acgConfigurationRepository.getBoolean(R.string.config_trips_saved_flights_price_alerts_enabled) &&
                    with(Origin) { params.origin.isSaveFlight() }
            val savedHotels = acgConfigurationRepository.getBoolean(R.string.config_trips_saved_hotels_price_alerts_enabled) &&
                    !acgConfigurationRepository.getBoolean(R.string.config_trips_saved_hotels_tap_should_invoke_price_alert_enabled) &&
                    with(Origin) { params.origin.isSaveHotel() }
            val shouldShowAlertButtons = isNewTrip && (savedFlights || savedHotels)
            if (shouldShowAlertButtons) {
                // The name field is shown only for hotels; the name is prefilled from params, or
                // empty when params has none.
                mutableState.value = data.copy(tripAlertsData = TripAlertsData(showName = savedHotels, tripName = params.tripName ?: ""))
            } else {
                terminateWithResult(tripId)
            }
        }
    }

    /**
     * Returns to Success with the same list and form, so the user presses create again; nothing
     * finishes automatically.
     */
    fun onLoginSucceeded() {
        (mutableState.value as? TripsMenuState.Login)?.also { data ->
            mutableState.value = TripsMenuState.Success(data.title, data.trips, data.tripAlertsData)
        }
    }

    /**
     * A cancelled login still ends the menu with a null trip id, carrying the form's alert flag
     * and trimmed name.
     */
    fun onLoginTerminated() {
        (mutableState.value as? TripsMenuState.Login)?.also { data ->
            mutableState.value = TripsMenuState.Terminate(TripSelectionResult(null, data.trips.size, params.itemData, data.tripAlertsData?.isTripAlertsEnabled, data.tripAlertsData?.tripName?.trim()))
        }

    }

    /**
     * Turns alerts off and hides the notifications alert, leaving the form open so the trip can
     * still be created.
     */
    fun disableTripAlerts() {
        (mutableState.value as? TripsMenuState.Success)?.also { state ->
            state.tripAlertsData?.let { alertsData ->
                mutableState.value = state.copy(
                    tripAlertsData = alertsData.copy(
                        isTripAlertsEnabled = false,
                        isNotificationsAlertShown = false
                    )
                )
            }
        }

    }

    /**
     * Applies the same reset as disableTripAlerts, then asks the helper to open notification
     * settings; nothing happens when the form is closed.
     */
    fun onNotificationsAlertDismissed() {
        (mutableState.value as? TripsMenuState.Success)?.also { state ->
            state.tripAlertsData?.let { alertsData ->
                mutableState.value = state.copy(tripAlertsData = alertsData.copy(
                    isTripAlertsEnabled = false,
                    isNotificationsAlertShown = false)
                )
                notificationsHelper.openNotificationSettings()
            }
        }

    }

    /**
     * Create is disabled while the name is blank: "  " trims to empty, so isCreateEnabled is
     * false. The untrimmed text is stored and trimmed only when the result is built.
     */
    fun onTripNameChanged(text: String) {
        (mutableState.value as? TripsMenuState.Success)?.also { state ->
            state.tripAlertsData?.let { alertsData ->
                mutableState.value = state.copy(tripAlertsData = alertsData.copy(tripName = text, isCreateEnabled = text.trim().isNotEmpty()))
            }
        }
    }

    /**
     * Exposed as read-only LiveData; the first call triggers the lazy setup and the trip fetch.
     */
    fun getState(): LiveData<TripsMenuState> = mutableState
}
