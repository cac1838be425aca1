/*
 * Builds the mini event messages that DeeplinkAnalyticsTracker logs. TripsDeeplinkingView records
 * a screen being shown, and TripsDeeplinkingAction records a choice made on it; both are tagged
 * with a ViewType naming the screen. BwSInAppCareAction covers the error end state. Each trips
 * action function starts from buildTripsActionBuilder and sets exactly one screen-specific part
 * matching its view type, while the view functions set only the view type. Only the BwS actions
 * carry a booking id. The object holds no state and returns a new message on each call.
 */
package net.brasaro.inappcare.analytics.minievents

import net.brasaro.schemas.BwsInappCare.BwSInAppCareAction
import net.brasaro.schemas.BwsInappCare.BwSInAppCareActionType.CTA_ERROR_CANCEL_TAPPED
import net.brasaro.schemas.BwsInappCare.BwSInAppCareActionType.CTA_ERROR_LOADED
import net.brasaro.schemas.BwsInappCare.BwSInAppCareActionType.CTA_ERROR_TRYAGAIN_TAPPED
import net.brasaro.schemas.TripsDeeplink.Loading
import net.brasaro.schemas.TripsDeeplink.LoadingErrorSelection
import net.brasaro.schemas.TripsDeeplink.LoadingErrorSelection.LoadingErrorSelectionType
import net.brasaro.schemas.TripsDeeplink.Login
import net.brasaro.schemas.TripsDeeplink.Login.LoginActionType
import net.brasaro.schemas.TripsDeeplink.LoginPopupSelection
import net.brasaro.schemas.TripsDeeplink.MismatchSelection
import net.brasaro.schemas.TripsDeeplink.MismatchSelection.MismatchSelectionType
import net.brasaro.schemas.TripsDeeplink.PopupSelectionType
import net.brasaro.schemas.TripsDeeplink.TripsDeeplinkingAction
import net.brasaro.schemas.TripsDeeplink.TripsDeeplinkingView
import net.brasaro.schemas.TripsDeeplink.ViewType

object TripsDeeplinkMiniEvents {

    /**
     * Pairs the LoadingErrorSelection part with view type LOADING_ERROR; each action function
     * below follows the same rule of one part per matching view type.
     */
    fun loadingErrorSelectionAction(loadingErrorSelectionType: LoadingErrorSelectionType): TripsDeeplinkingAction {
        return buildTripsActionBuilder(ViewType.LOADING_ERROR)
            .setLoadingErrorSelection(
                LoadingErrorSelection.newBuilder().setLoadingErrorSelectionType(loadingErrorSelectionType).build()
            )
            .build()
    }

    /**
     * The three BwS functions share bwsActionBuilder, which sets the booking id, and differ only
     * in action type.
     */
    fun bwsCancelTappedAction(bookingId: String): BwSInAppCareAction {
        return bwsActionBuilder(bookingId).setActionType(CTA_ERROR_CANCEL_TAPPED).build()
    }

    fun bwsErrorLoadedAction(bookingId: String): BwSInAppCareAction {
        return bwsActionBuilder(bookingId).setActionType(CTA_ERROR_LOADED).build()
    }

    fun bwsTryAgainTappedAction(bookingId: String): BwSInAppCareAction {
        return bwsActionBuilder(bookingId).setActionType(CTA_ERROR_TRYAGAIN_TAPPED).build()
    }

    /**
     * Both values are accepted here, although the tracker only ever passes true.
     */
    fun loadingAction(isSuccess: Boolean): TripsDeeplinkingAction {
        return buildTripsActionBuilder(ViewType.LOADING)
            .setLoading(Loading.newBuilder().setIsSuccess(isSuccess).build())
            .build()
    }

    fun loginAction(loginActionType: LoginActionType): TripsDeeplinkingAction {
        return buildTripsActionBuilder(ViewType.LOGIN)
            .setLogin(Login.newBuilder().setLoginActionType(loginActionType).build())
            .build()
    }

    fun mismatchSelectionAction(mismatchSelectionType: MismatchSelectionType): TripsDeeplinkingAction {
        return buildTripsActionBuilder(ViewType.MISMATCH)
            .setMismatchSelection(
                MismatchSelection.newBuilder().setMismatchSelectionType(mismatchSelectionType).build()
            )
            .build()
    }

    /**
     * true maps to CONTINUE and false to CANCEL. The tracker sends true for the sign-in choice and
     * false for close.
     */
    fun loginPopupSelectionAction(isContinue: Boolean): TripsDeeplinkingAction {
        return buildTripsActionBuilder(ViewType.LOGIN_POPUP)
            .setLoginPopupSelection(
                LoginPopupSelection.newBuilder().setPopupSelectionType(
                    if (isContinue) PopupSelectionType.CONTINUE else PopupSelectionType.CANCEL
                ).build()
            )
            .build()
    }

    /**
     * View messages carry nothing but the view type, so a shown screen is logged without a booking
     * id or other detail.
     */
    fun loginPopupView(): TripsDeeplinkingView {
        return buildTripsViewBuilder(ViewType.LOGIN_POPUP).build()
    }

    fun loadingErrorView(): TripsDeeplinkingView {
        return buildTripsViewBuilder(ViewType.LOADING_ERROR).build()
    }

    fun loadingView(): TripsDeeplinkingView {
        return buildTripsViewBuilder(ViewType.LOADING).build()
    }

    fun loginView(): TripsDeeplinkingView {
        return buildTripsViewBuilder(ViewType.LOGIN).build()
    }

    fun mismatchView(): TripsDeeplinkingView {
        return buildTripsViewBuilder(ViewType.MISMATCH).build()
    }

    /**
     * These builder helpers are public and return unbuilt builders, so callers can set the
     * remaining fields before build.
     */
    fun bwsActionBuilder(bookingId: String): BwSInAppCareAction.Builder {
        return BwSInAppCareAction.newBuilder().setSkyscannerBookingId(bookingId)
    }

    fun buildTripsActionBuilder(viewType: ViewType): TripsDeeplinkingAction.Builder {
        return TripsDeeplinkingAction.newBuilder().setViewType(viewType)
    }

    fun buildTripsViewBuilder(viewType: ViewType): TripsDeeplinkingView.Builder {
        return TripsDeeplinkingView.newBuilder().setViewType(viewType)
    }
}
