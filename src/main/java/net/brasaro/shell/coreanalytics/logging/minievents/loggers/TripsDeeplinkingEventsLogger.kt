/*
 * Wraps each trips deeplinking event factory call in a single log call through miniEventsLogger.
 * The four no-argument methods return the logged event, and the rest discard it. Each method that
 * takes a Boolean first maps it to the matching enum choice. None of these events are put into an
 * event id store.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import net.brasaro.schemas.TripsDeeplink
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.logging.minievents.factories.TripsDeeplinkingEventFactory

class TripsDeeplinkingEventsLogger(val miniEventsLogger: MiniEventsLogger) {

    fun logTripsDeeplinkingLoadingError(): GrapplerEvent {
        return this.miniEventsLogger.logMiniEvent(TripsDeeplinkingEventFactory.createDeeplinkingLoadingErrorEvent())
    }

    fun logTripsDeeplinkingMismatch(): GrapplerEvent {
        return this.miniEventsLogger.logMiniEvent(TripsDeeplinkingEventFactory.createDeeplinkingMismatchEvent())
    }

    fun logTripsDeeplinkingLogin(): GrapplerEvent {
        return this.miniEventsLogger.logMiniEvent(TripsDeeplinkingEventFactory.createDeeplinkingLoginEvent())
    }

    fun logTripsDeeplinkingLoading(): GrapplerEvent {
        return this.miniEventsLogger.logMiniEvent(TripsDeeplinkingEventFactory.createDeeplinkingLoadingEvent())
    }

    /**
     * True maps to SELECT_LATER and false to SELECT_TRY_AGAIN.
     */
    fun logTripsDeeplinkLoadingErrorSwitched(isSelectLater: Boolean) {
        val loadingError = if (isSelectLater) TripsDeeplink.LoadingErrorSelection.LoadingErrorSelectionType.SELECT_LATER else TripsDeeplink.LoadingErrorSelection.LoadingErrorSelectionType.SELECT_TRY_AGAIN
        this.miniEventsLogger.logMiniEvent(TripsDeeplinkingEventFactory.createDeeplinkLoadingErrorSwitched(loadingError))
    }

    /**
     * True maps to SWITCH and false to CLOSE.
     */
    fun logTripsDeeplinkMismatchSelected(isSwitch: Boolean) {
        val identifier = if (isSwitch) TripsDeeplink.MismatchSelection.MismatchSelectionType.SWITCH else TripsDeeplink.MismatchSelection.MismatchSelectionType.CLOSE
        this.miniEventsLogger.logMiniEvent(TripsDeeplinkingEventFactory.createDeeplinkingMismatchSelected(identifier))
    }

    /**
     * True maps to LOGIN_SUCCESS and false to CLOSE.
     */
    fun logTripsDeeplinkLoginAction(isClickLogin: Boolean) {
        val action = if (isClickLogin) TripsDeeplink.Login.LoginActionType.LOGIN_SUCCESS else TripsDeeplink.Login.LoginActionType.CLOSE
        this.miniEventsLogger.logMiniEvent(TripsDeeplinkingEventFactory.createDeeplinkingLoginAction(action))
    }

    /**
     * Passes the Boolean straight to the factory with no enum mapping.
     */
    fun logTripsDeeplinkLoadingResult(isSuccess: Boolean) {
        this.miniEventsLogger.logMiniEvent(TripsDeeplinkingEventFactory.createDeeplinkingLoadingResult(isSuccess))
    }
}
