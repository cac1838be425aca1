/*
 * Builds the mini event messages for the reown flow from the AnonymousBookingReown schema: screen
 * views, user actions on pop-ups, and progress markers. Each public function fixes the view type
 * or progress type, then fills the channel and booking id from its arguments. It does this through
 * private helpers that return unbuilt builders, so a caller can add a nested part before build():
 * a pop-up choice, a cancel stage or an error type. The object holds no state, and every call
 * returns a new message.
 */
package net.brasaro.inappcare.analytics.minievents

import net.brasaro.schemas.AnonymousBookingReown.Channel
import net.brasaro.schemas.AnonymousBookingReown.DeeplinkLoadingErrorView
import net.brasaro.schemas.AnonymousBookingReown.ErrorType
import net.brasaro.schemas.AnonymousBookingReown.Intent
import net.brasaro.schemas.AnonymousBookingReown.PopUpAction
import net.brasaro.schemas.AnonymousBookingReown.PopUpActionType
import net.brasaro.schemas.AnonymousBookingReown.ReownAction
import net.brasaro.schemas.AnonymousBookingReown.ReownCancelPopUpView
import net.brasaro.schemas.AnonymousBookingReown.ReownProgress
import net.brasaro.schemas.AnonymousBookingReown.ReownProgressType
import net.brasaro.schemas.AnonymousBookingReown.ReownView
import net.brasaro.schemas.AnonymousBookingReown.ReownViewType

object ReownMiniEvents {

    /**
     * Sets all four fields of a progress message. The three public progress functions at the end
     * differ only in the ReownProgressType they pass here.
     */
    private fun buildReownProgress(
        skyscannerBookingId: String,
        channel: Channel,
        reownProgressType: ReownProgressType,
        intent: Intent
    ): ReownProgress {
        return ReownProgress.newBuilder()
            .setReownProgressType(reownProgressType)
            .setChannel(channel)
            .setSkyscannerBookingId(skyscannerBookingId)
            .setIntent(intent)
            .build()
    }

    /**
     * Turns a yes/no choice into the two-value pop-up action: true gives CONFIRM and false gives
     * CANCEL. Every action function shares it, so, for example, reownCancelAction with isYes =
     * true is recorded as CONFIRM.
     */
    private fun buildPopUpAction(isConfirm: Boolean): PopUpAction {
        return PopUpAction.newBuilder()
            .setPopUpActionType(
                if (isConfirm) PopUpActionType.CONFIRM
                else PopUpActionType.CANCEL
            )
            .build()
    }

    /**
     * The parameter is named actionType but fills the message's view type, which names the pop-up
     * the action happened on. The builder is returned unbuilt so each caller can attach its
     * PopUpAction.
     */
    private fun buildReownActionBuilder(
        actionType: ReownViewType,
        channel: Channel,
        skyscannerBookingId: String
    ): ReownAction.Builder {
        return ReownAction.newBuilder()
            .setViewType(actionType)
            .setChannel(channel)
            .setSkyscannerBookingId(skyscannerBookingId)
    }

    /**
     * Returned unbuilt so the cancel and loading-error views can attach their extra part before
     * build; the plain views just call build.
     */
    private fun buildReownViewBuilder(
        viewType: ReownViewType,
        channel: Channel,
        skyscannerBookingId: String,
    ): ReownView.Builder {
        return ReownView.newBuilder()
            .setViewType(viewType)
            .setChannel(channel)
            .setSkyscannerBookingId(skyscannerBookingId)
    }
    fun reownSignInConfirmAction(channel: Channel, skyscannerBookingId: String, isConfirm: Boolean): ReownAction {
        return buildReownActionBuilder(ReownViewType.SIGN_IN_CONFIRM_POP_UP, channel, skyscannerBookingId)
            .setPopUpAction(buildPopUpAction(isConfirm)).build()
    }

    fun reownSignInConfirmView(channel: Channel, skyscannerBookingId: String): ReownView {
        return buildReownViewBuilder(ReownViewType.SIGN_IN_CONFIRM_POP_UP, channel, skyscannerBookingId)
            .build()
    }

    fun reownVerifyConfirmAction(channel: Channel, skyscannerBookingId: String, isConfirm: Boolean): ReownAction {
        return buildReownActionBuilder(ReownViewType.VERIFY_CONFIRM_POP_UP, channel, skyscannerBookingId)
            .setPopUpAction(buildPopUpAction(isConfirm)).build()
    }

    fun reownVerifyConfirmView(channel: Channel, skyscannerBookingId: String): ReownView {
        return buildReownViewBuilder(ReownViewType.VERIFY_CONFIRM_POP_UP, channel, skyscannerBookingId)
            .build()
    }
    /**
     * The bookingId argument goes into the same booking id field that the other functions fill
     * from skyscannerBookingId.
     */
    fun reownCancelAction(channel: Channel, bookingId: String, isYes: Boolean): ReownAction {
        return buildReownActionBuilder(ReownViewType.REOWN_CANCEL_POP_UP, channel, bookingId)
            .setPopUpAction(buildPopUpAction(isYes)).build()
    }
    /**
     * The stage goes into a nested ReownCancelPopUpView, so the single REOWN_CANCEL_POP_UP view
     * type covers every stage of the cancel pop-up.
     */
    fun reownCancelView(stage: ReownCancelPopUpView.Stage, channel: Channel, bookingId: String): ReownView {
        return buildReownViewBuilder(ReownViewType.REOWN_CANCEL_POP_UP, channel, bookingId)
            .setReownCancelPopUpView(ReownCancelPopUpView.newBuilder().setStage(stage).build())
            .build()
    }

    /**
     * Buttons on the loading-error screen are logged as a PopUpAction too, so isConfirm = false is
     * recorded as CANCEL.
     */
    fun reownDeeplinkLoadingErrorAction(channel: Channel, skyscannerBookingId: String, isConfirm: Boolean): ReownAction {
        return buildReownActionBuilder(ReownViewType.DEEPLINK_LOADING_ERROR, channel, skyscannerBookingId)
            .setPopUpAction(buildPopUpAction(isConfirm)).build()
    }
    /**
     * errorType goes into a nested DeeplinkLoadingErrorView; in this object that is the only place
     * an error kind is carried.
     */
    fun reownDeeplinkLoadingErrorView(channel: Channel, skyscannerBookingId: String,
                                      errorType: ErrorType): ReownView {
        return buildReownViewBuilder(ReownViewType.DEEPLINK_LOADING_ERROR, channel, skyscannerBookingId)
            .setDeeplinkLoadingErrorView(DeeplinkLoadingErrorView.newBuilder().setErrorType(errorType).build())
            .build()
    }

    /**
     * Entry, login success and start share one builder and differ only in progress type. Note the
     * argument order: the booking id comes first and the channel second, the reverse of the view
     * and action functions.
     */
    fun reownEntryProgress(skyscannerBookingId: String, channel: Channel, intent: Intent): ReownProgress {
        return buildReownProgress(skyscannerBookingId, channel, ReownProgressType.ENTRY, intent)
    }
    fun reownLoginSuccessProgress(skyscannerBookingId: String, channel: Channel, intent: Intent): ReownProgress {
        return buildReownProgress(skyscannerBookingId, channel, ReownProgressType.LOGIN_SUCCESSFUL, intent)
    }
    fun reownStartProgress(skyscannerBookingId: String, channel: Channel, intent: Intent): ReownProgress {
        return buildReownProgress(skyscannerBookingId, channel, ReownProgressType.START, intent)
    }
}
