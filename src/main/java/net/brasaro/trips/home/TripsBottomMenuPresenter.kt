/*
 * Runs the actions sheet for one trip: each user action is logged, then either sent through a use
 * case or handed back to the attached view, depending on the navigation param's isUsecaseExecuted
 * flag. All trip data (id, name, origin, alert and past flags) comes from the navigation param
 * fixed at construction. Turning tracking on first checks notification permission and login, then
 * goes through updateTrackingState, whose callbacks update the view on success and restore the
 * opposite switch state on failure. Every view call is a safe call, so with no view attached those
 * calls are skipped while logging and use cases still run.
 */
package net.brasaro.trips.home

import android.content.Context
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.shell.util.log.LogUtils
import net.brasaro.trips.R
import net.brasaro.trips.analytics.TripActionType
import net.brasaro.trips.analytics.TripsAnalyticsLogger
import net.brasaro.trips.domain.usecase.DeleteTripUseCase
import net.brasaro.trips.domain.usecase.NotificationPermissionChecker
import net.brasaro.trips.domain.usecase.RenameTripUseCase
import net.brasaro.trips.domain.usecase.UpdateTripAlertsUseCase
import net.brasaro.trips.navigation.TripsBottomMenuNavigationParam
import net.brasaro.trips.injection.singletons.TripScreenActions

class TripsBottomMenuPresenter(
    private val navigationParam: TripsBottomMenuNavigationParam,
    private val context: Context,
    private val updateTripAlerts: UpdateTripAlertsUseCase,
    private val deleteTrip: DeleteTripUseCase,
    private val renameTrip: RenameTripUseCase,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val notificationsHelper: NotificationPermissionChecker,
    private val authStateProvider: AuthStateProvider,
    private val tripsEventsLogger: TripsAnalyticsLogger
) : ViewAttachmentPresenter<TripScreenActions>() {
    companion object {
        private const val TAG = "TripsBottomMenuFragmentPresenter"
    }

    fun refreshState() {
        view?.showErrorText(navigationParam.tripName)
        // The alert state reaches the view only when this remote config flag is on; the
        // sheet-viewed event is logged either way.
        if (acgConfigurationRepository.getBoolean(R.string.config_trips_saved_flights_price_alerts_enabled)) {
            view?.onSaveResult(navigationParam.isTripAlertsEnabled)
            view?.setEmptyState(navigationParam.isTripAlertsEnabled)
            view?.hideLoading()
        }
        tripsEventsLogger.logTripActionsBottomSheetViewed(navigationParam.origin)
    }

    fun removeTrip() {
        tripsEventsLogger.logActionItemAction(navigationParam.origin, TripActionType.REMOVE)
        // On the use-case path the view is closed from both the success and the failure callback,
        // so it closes whether or not the delete succeeds; otherwise the view does the removal
        // using the trip id and name.
        if (navigationParam.isUsecaseExecuted) {
            view?.onRefreshComplete()
            // The delete use case takes the id as a string, so the param's id is converted here.
            val savedFlightId: String = navigationParam.tripId.toString()
            deleteTrip.execute(
                savedFlightId,
                { view?.close() },
                { view?.close() }
            )
        } else {
            view?.removeTrip(navigationParam.tripId, navigationParam.tripName)
        }
    }

    fun renameTrip(tripName: String) {
        tripsEventsLogger.logActionItemAction(navigationParam.origin, TripActionType.RENAME)
        if (navigationParam.isUsecaseExecuted) {
            val params = RenameTripUseCase.RenameTripParams(
                navigationParam.tripId,
                tripName
            )
            view?.onRefreshComplete()
            renameTrip.execute(
                params,
                { view?.close() },
                { view?.close() }
            )
        } else {
            // Only this view path sanitizes the name; the use-case path above sends tripName
            // unchanged.
            view?.updateTripName(navigationParam.tripId, sanitizeTripName(tripName))
        }
    }

    fun onEditClicked() {
        LogUtils.debug(TAG, "onEditClicked()")
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT, context.getString(
                R.string.analytics_name_event_trips_bottom_menu_edit
            )
        )
        view?.showTitle(navigationParam.tripName)
    }

    fun onDeleteClicked() {
        LogUtils.debug(TAG, "onDeleteClicked()")
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT, context.getString(
                R.string.analytics_name_event_trips_bottom_menu_delete
            )
        )
        view?.showMessage(
            navigationParam.tripName,
            navigationParam.isPastTrip
        )
    }

    /**
     * Both guards apply only when switching on, so turning tracking off goes straight to the
     * update; permission is checked before login, so a user lacking both gets only the first view
     * response.
     */
    fun onTrackToggled(isChecked: Boolean) {
        // Tracking needs notifications to be allowed
        if (isChecked && !notificationsHelper.isNotificationsAllowed()) {
            view?.showEmptyView()
            return
        }
        // Tracking needs a logged-in user
        if (isChecked && !authStateProvider.isLoggedIn()) {
            view?.onDataLoaded()
            return
        }
        updateTrackingState(isChecked)
    }

    fun onTrackDismissed() {
        view?.onSaveResult(false)
    }

    fun onPriceAlertsDismissed() {
        view?.onSaveResult(false)
    }

    /**
     * Resets the saved result before sending the user to the system notification settings.
     */
    fun onNotificationsDisabled() {
        view?.onSaveResult(false)
        notificationsHelper.openNotificationSettings()
    }

    fun onCancelled() {
        tripsEventsLogger.logTripActionsBottomSheetDismissed(navigationParam.origin)
    }

    /**
     * Skips the permission and login checks in onTrackToggled and enables tracking directly.
     */
    fun trackTrip() {
        updateTrackingState(true)
    }

    /**
     * On failure the view gets the inverse of the requested state, so a failed request to enable
     * sends false and a failed disable sends true; the TRACK or UNTRACK event is logged only on
     * success.
     */
    private fun updateTrackingState(isTracking: Boolean) {
        updateTripAlerts.execute(UpdateTripAlertsUseCase.UpdateTripAlertsParams(navigationParam.tripId, isTracking),
            {
                view?.setEmptyState(isTracking)
                view?.updateTripShared(navigationParam.tripId, isTracking)
                tripsEventsLogger.logActionItemAction(
                    navigationParam.origin,
                    if (isTracking) TripActionType.TRACK else TripActionType.UNTRACK
                )
            },
            { error ->
                view?.onSaveResult(!isTracking)
                view?.onError(error)
            })
    }

    /**
     * Trims outer whitespace, then deletes every carriage return and line feed, including inner
     * ones; for example "  Rome\ntrip " becomes "Rometrip".
     */
    private fun sanitizeTripName(name: String): String = name.trim().replace("[\\r\\n]".toRegex(), "")
}
