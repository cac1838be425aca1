/*
 * Builds analytics protobuf messages for the trips deeplinking flow. There are view events for the
 * loading, loading-error, mismatch and login screens, action events recording what happened on
 * each of those screens, and a deeplink event naming the landing page. Each method starts a fresh
 * builder, sets the view or deeplink type and, for actions, one screen-specific sub-message, then
 * builds it. The methods therefore share no state and can be called in any order.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

import net.brasaro.schemas.TripsDeeplink
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage

object TripsDeeplinkingEventFactory {

    /**
     * View events carry only a ViewType, and the four view methods differ solely in which value
     * they set.
     */
    fun createDeeplinkingLoadingErrorEvent(): TripsDeeplink.TripsDeeplinkingView {
        val event = TripsDeeplink.TripsDeeplinkingView.newBuilder()

        event.viewType = TripsDeeplink.ViewType.LOADING_ERROR

        return event.build()
    }

    fun createDeeplinkingMismatchEvent(): TripsDeeplink.TripsDeeplinkingView {
        val event = TripsDeeplink.TripsDeeplinkingView.newBuilder()

        event.viewType = TripsDeeplink.ViewType.MISMATCH

        return event.build()
    }

    fun createDeeplinkingLoginEvent(): TripsDeeplink.TripsDeeplinkingView {
        val event = TripsDeeplink.TripsDeeplinkingView.newBuilder()

        event.viewType = TripsDeeplink.ViewType.LOGIN

        return event.build()
    }

    fun createDeeplinkingLoadingEvent(): TripsDeeplink.TripsDeeplinkingView {
        val event = TripsDeeplink.TripsDeeplinkingView.newBuilder()

        event.viewType = TripsDeeplink.ViewType.LOADING

        return event.build()
    }

    /**
     * LOADING_ERROR is set alongside the loading-error sub-message so the action's screen matches
     * its payload, and the other three action methods follow the same pairing. Reading
     * loadingErrorSelectionBuilder creates the nested message inside the action builder, so
     * assigning through it fills the action in place.
     */
    fun createDeeplinkLoadingErrorSwitched(loadingErrorSelectionType: TripsDeeplink.LoadingErrorSelection.LoadingErrorSelectionType): TripsDeeplink.TripsDeeplinkingAction {
        val event = TripsDeeplink.TripsDeeplinkingAction.newBuilder()

        event.viewType = TripsDeeplink.ViewType.LOADING_ERROR
        event.loadingErrorSelectionBuilder.loadingErrorSelectionType = loadingErrorSelectionType

        return event.build()
    }

    fun createDeeplinkingMismatchSelected(mismatchSelectionType: TripsDeeplink.MismatchSelection.MismatchSelectionType): TripsDeeplink.TripsDeeplinkingAction {
        val event = TripsDeeplink.TripsDeeplinkingAction.newBuilder()

        event.viewType = TripsDeeplink.ViewType.MISMATCH
        event.mismatchSelectionBuilder.mismatchSelectionType = mismatchSelectionType

        return event.build()
    }

    fun createDeeplinkingLoginAction(loginActionType: TripsDeeplink.Login.LoginActionType): TripsDeeplink.TripsDeeplinkingAction {
        val event = TripsDeeplink.TripsDeeplinkingAction.newBuilder()

        event.viewType = TripsDeeplink.ViewType.LOGIN
        event.loginBuilder.loginActionType = loginActionType

        return event.build()
    }

    /**
     * The outcome goes into the loading sub-message under the LOADING view type; for example, a
     * failed load gives viewType LOADING with isSuccess false.
     */
    fun createDeeplinkingLoadingResult(isSuccess: Boolean): TripsDeeplink.TripsDeeplinkingAction {
        val event = TripsDeeplink.TripsDeeplinkingAction.newBuilder()

        event.viewType = TripsDeeplink.ViewType.LOADING
        event.loadingBuilder.isSuccess = isSuccess

        return event.build()
    }

    fun createDeeplinkingDeeplink(tripDeepLinkLandingPage: TripDeepLinkLandingPage): TripsDeeplink.TripsDeeplinkingDeeplink {
        val event = TripsDeeplink.TripsDeeplinkingDeeplink.newBuilder()

        // Only three landing pages have a schema counterpart, each mapped to the value of the same
        // name, and every other page is logged as UNSET_DEEPLINK_TYPE.
        event.deeplinkType = when (tripDeepLinkLandingPage) {
            TripDeepLinkLandingPage.TRIP_DETAIL -> TripsDeeplink.DeeplinkType.TRIP_DETAIL
            TripDeepLinkLandingPage.TRIP_DETAIL_HELP_CENTRE -> TripsDeeplink.DeeplinkType.TRIP_DETAIL_HELP_CENTRE
            TripDeepLinkLandingPage.TRIP_DETAIL_CHAT -> TripsDeeplink.DeeplinkType.TRIP_DETAIL_CHAT
            else -> TripsDeeplink.DeeplinkType.UNSET_DEEPLINK_TYPE
        }

        return event.build()
    }
}
