/*
 * Records each step of a booking deeplink flow to two analytics sinks at once: loading, the
 * sign-in prompt, login, the account-switch screen, loading errors and the error end state. Each
 * public track method first sends a named event through the dispatcher, using a string resource
 * resolved with the Android Context. It then builds the matching typed mini event from
 * TripsDeeplinkMiniEvents and hands it to the mini events logger. Methods that take a booking id
 * put it both in the dispatcher event's context and in the mini event. The class keeps no state of
 * its own, so the track methods can be called in any order and any number of times.
 */
package net.brasaro.inappcare.analytics

import android.content.Context
import net.brasaro.inappcare.R
import net.brasaro.inappcare.analytics.minievents.TripsDeeplinkMiniEvents
import net.brasaro.schemas.TripsDeeplink
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

@Suppress("TooManyFunctions")
class DeeplinkAnalyticsTracker(
    private val dispatcher: AnalyticsDispatcher,
    private val context: Context,
    private val miniEventsLogger: MiniEventsLogger
) {

    /**
     * eventName must be a string resource id; it is resolved to its text on every call and logged
     * as the generic EVENT type with no extra context.
     */
    private fun logEvent(eventName: Int) {
        dispatcher.logSpecial(CoreAnalyticsEvent.EVENT, context.getString(eventName))
    }

    /**
     * Same as logEvent, but also passes a new BookingIdContextProvider whose fillContext writes
     * the booking id into the event's context map.
     */
    private fun logEventWithBookingId(eventName: Int, bookingId: String) {
        dispatcher.logSpecial(CoreAnalyticsEvent.EVENT, context.getString(eventName), BookingIdContextProvider(bookingId))
    }

    /**
     * Logs a view mini event for the prompt being shown; the two selection methods below log
     * actions on that same LOGIN_POPUP view type.
     */
    fun trackAskSigninLoaded() {
        logEvent(R.string.analytics_name_event_bws_deeplinkasksignin_loaded)
        val view = TripsDeeplinkMiniEvents.loginPopupView()
        miniEventsLogger.logMiniEvent(view)
    }

    fun trackAskSigninSelectClose() {
        logEvent(R.string.analytics_name_event_bws_deeplinkasksignin_selectclose)
        // false becomes PopupSelectionType.CANCEL inside loginPopupSelectionAction.
        val action = TripsDeeplinkMiniEvents.loginPopupSelectionAction(false)
        miniEventsLogger.logMiniEvent(action)
    }

    fun trackAskSigninSelectSignin() {
        logEvent(R.string.analytics_name_event_bws_deeplinkasksignin_selectsignin)
        // true becomes PopupSelectionType.CONTINUE inside loginPopupSelectionAction.
        val action = TripsDeeplinkMiniEvents.loginPopupSelectionAction(true)
        miniEventsLogger.logMiniEvent(action)
    }

    /**
     * The error end-state methods put the booking id in both sinks and use BwSInAppCareAction mini
     * events. The other methods here log TripsDeeplink messages, which carry no booking id.
     */
    fun trackCancelTapped(bookingId: String) {
        logEventWithBookingId(R.string.analytics_name_event_bws_endstate_cta_error_cancel, bookingId)
        val action = TripsDeeplinkMiniEvents.bwsCancelTappedAction(bookingId)
        miniEventsLogger.logMiniEvent(action)
    }

    fun trackErrorLoaded(bookingId: String) {
        logEventWithBookingId(R.string.analytics_name_event_bws_endstate_cta_error_loaded, bookingId)
        val action = TripsDeeplinkMiniEvents.bwsErrorLoadedAction(bookingId)
        miniEventsLogger.logMiniEvent(action)
    }

    fun trackTryAgainTapped(bookingId: String) {
        logEventWithBookingId(R.string.analytics_name_event_bws_endstate_cta_error_try_again, bookingId)
        val action = TripsDeeplinkMiniEvents.bwsTryAgainTappedAction(bookingId)
        miniEventsLogger.logMiniEvent(action)
    }

    fun trackLoadingErrorLoaded() {
        logEvent(R.string.analytics_name_event_bws_deeplinkloadingerror_loaded)
        val view = TripsDeeplinkMiniEvents.loadingErrorView()
        miniEventsLogger.logMiniEvent(view)
    }

    fun trackLoadingErrorSelectLater() {
        logEvent(R.string.analytics_name_event_bws_deeplinkloadingerror_selectlater)
        // The schema enum value is passed straight through; loadingErrorSelectionAction wraps it
        // under view type LOADING_ERROR.
        val action = TripsDeeplinkMiniEvents.loadingErrorSelectionAction(
            TripsDeeplink.LoadingErrorSelection.LoadingErrorSelectionType.SELECT_LATER
        )
        miniEventsLogger.logMiniEvent(action)
    }

    fun trackLoadingErrorSelectTryAgain() {
        logEvent(R.string.analytics_name_event_bws_deeplinkloadingerror_selecttryagain)
        val action = TripsDeeplinkMiniEvents.loadingErrorSelectionAction(
            TripsDeeplink.LoadingErrorSelection.LoadingErrorSelectionType.SELECT_TRY_AGAIN
        )
        miniEventsLogger.logMiniEvent(action)
    }

    fun trackLoadingLoaded() {
        logEvent(R.string.analytics_name_event_bws_deeplinkloading_loaded)
        val view = TripsDeeplinkMiniEvents.loadingView()
        miniEventsLogger.logMiniEvent(view)
    }

    /**
     * loadingAction(true) sets Loading.isSuccess under view type LOADING; no method here sends
     * false.
     */
    fun trackLoadingSuccess() {
        logEvent(R.string.analytics_name_event_bws_deeplinkloading_success)
        val action = TripsDeeplinkMiniEvents.loadingAction(true)
        miniEventsLogger.logMiniEvent(action)
    }

    /**
     * Close and login success share the LOGIN view type and differ only in LoginActionType.
     */
    fun trackLoginClose() {
        logEvent(R.string.analytics_name_event_bws_deeplinklogin_close)
        val action = TripsDeeplinkMiniEvents.loginAction(TripsDeeplink.Login.LoginActionType.CLOSE)
        miniEventsLogger.logMiniEvent(action)
    }

    fun trackLoginLoaded() {
        logEvent(R.string.analytics_name_event_bws_deeplinklogin_loaded)
        val view = TripsDeeplinkMiniEvents.loginView()
        miniEventsLogger.logMiniEvent(view)
    }

    fun trackLoginSuccess() {
        logEvent(R.string.analytics_name_event_bws_deeplinklogin_loginsuccess)
        val action = TripsDeeplinkMiniEvents.loginAction(TripsDeeplink.Login.LoginActionType.LOGIN_SUCCESS)
        miniEventsLogger.logMiniEvent(action)
    }

    /**
     * The switch-accounts screen maps to the MISMATCH view type in the mini events, so its
     * dispatcher event names and mini event names differ.
     */
    fun trackSwitchAccountsSelectClose() {
        logEvent(R.string.analytics_name_event_bws_deeplinkswitchaccounts_selectclose)
        val action = TripsDeeplinkMiniEvents.mismatchSelectionAction(
            TripsDeeplink.MismatchSelection.MismatchSelectionType.CLOSE
        )
        miniEventsLogger.logMiniEvent(action)
    }

    fun trackSwitchAccountsLoaded() {
        logEvent(R.string.analytics_name_event_bws_deeplinkswitchaccounts_loaded)
        val view = TripsDeeplinkMiniEvents.mismatchView()
        miniEventsLogger.logMiniEvent(view)
    }

    fun trackSwitchAccountsSelectSwitch() {
        logEvent(R.string.analytics_name_event_bws_deeplinkswitchaccounts_selectswitch)
        val action = TripsDeeplinkMiniEvents.mismatchSelectionAction(
            TripsDeeplink.MismatchSelection.MismatchSelectionType.SWITCH
        )
        miniEventsLogger.logMiniEvent(action)
    }
}
