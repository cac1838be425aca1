/*
 * Reports price alert tracking calls as typed TravelAlerts protobuf messages through the
 * mini-events logger. Private extension functions translate each tracker enum one to one into its
 * generated proto enum. Each callback builds one message from those values and hands it to
 * logMiniEvent. Nullable strings are turned into empty strings before they reach the builders,
 * because Java protobuf string setters throw NullPointerException on null. The only state is the
 * logger reference, so callbacks are independent of one another.
 */
package net.brasaro.pricealerts.analytics

import net.brasaro.pricealerts.tracking.PriceAlertTracker
import net.brasaro.schemas.Commons
import net.brasaro.schemas.TravelAlerts
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import android.util.Log

class MiniEventLogger(private val miniEventLogger: MiniEventsLogger) : PriceAlertTracker {

    /**
     * The proto constants differ only by a DIALOG_ prefix. The when is exhaustive over the tracker
     * enum, so a new tracker constant fails compilation until it is mapped here.
     */
    private fun PriceAlertTracker.PriceAlertDialogOutcome.toDialogStateProto(): TravelAlerts.DialogState = when (this) {
        PriceAlertTracker.PriceAlertDialogOutcome.ACCEPTED -> TravelAlerts.DialogState.DIALOG_ACCEPTED
        PriceAlertTracker.PriceAlertDialogOutcome.CANCELLED -> TravelAlerts.DialogState.DIALOG_CANCELLED
        PriceAlertTracker.PriceAlertDialogOutcome.OPENED -> TravelAlerts.DialogState.DIALOG_OPENED
    }

    /**
     * UNSET_ONBOARDING_STATE is passed through as an explicit proto value, not left unset on the
     * message.
     */
    private fun PriceAlertTracker.OnboardingState.toOnboardingStateProto(): TravelAlerts.OnboardingState = when (this) {
        PriceAlertTracker.OnboardingState.UNSET_ONBOARDING_STATE -> TravelAlerts.OnboardingState.UNSET_ONBOARDING_STATE
        PriceAlertTracker.OnboardingState.DISPLAYED -> TravelAlerts.OnboardingState.DISPLAYED
        PriceAlertTracker.OnboardingState.DISMISSED -> TravelAlerts.OnboardingState.DISMISSED
    }

    /**
     * There is no separate error variant here, unlike the legacy names; failures are told apart by
     * the PriceAlertActionError message type instead.
     */
    private fun PriceAlertTracker.PriceAlertAction.toActionTypeProto(): TravelAlerts.PriceAlertActionType = when (this) {
        PriceAlertTracker.PriceAlertAction.CREATE -> TravelAlerts.PriceAlertActionType.CREATE
        PriceAlertTracker.PriceAlertAction.CREATED -> TravelAlerts.PriceAlertActionType.CREATED
        PriceAlertTracker.PriceAlertAction.REMOVE -> TravelAlerts.PriceAlertActionType.REMOVE
        PriceAlertTracker.PriceAlertAction.REMOVED -> TravelAlerts.PriceAlertActionType.REMOVED
        PriceAlertTracker.PriceAlertAction.CANCELLED -> TravelAlerts.PriceAlertActionType.CANCELLED
        PriceAlertTracker.PriceAlertAction.REQUEST_LOGIN -> TravelAlerts.PriceAlertActionType.REQUEST_LOGIN
    }

    /**
     * Every tracker source has a proto constant with the same name, so each message that takes a
     * source always gets it set explicitly.
     */
    private fun PriceAlertTracker.PriceAlertSource.toAppSourceProto(): TravelAlerts.PriceAlertAppSource = when (this) {
        PriceAlertTracker.PriceAlertSource.HOME -> TravelAlerts.PriceAlertAppSource.HOME
        PriceAlertTracker.PriceAlertSource.HOME_PRICE_ALERT_DIALOG -> TravelAlerts.PriceAlertAppSource.HOME_PRICE_ALERT_DIALOG
        PriceAlertTracker.PriceAlertSource.HOME_RECENT_SEARCHES_PRICE_ALERT_DIALOG -> TravelAlerts.PriceAlertAppSource.HOME_RECENT_SEARCHES_PRICE_ALERT_DIALOG
        PriceAlertTracker.PriceAlertSource.HOME_RECENT_SEARCH_CELL -> TravelAlerts.PriceAlertAppSource.HOME_RECENT_SEARCH_CELL
        PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW -> TravelAlerts.PriceAlertAppSource.FLIGHTS_DAY_VIEW
        PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW_PRICE_ALERT_DIALOG -> TravelAlerts.PriceAlertAppSource.FLIGHTS_DAY_VIEW_PRICE_ALERT_DIALOG
        PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW_PRICE_ALERT_WIDGET -> TravelAlerts.PriceAlertAppSource.FLIGHTS_DAY_VIEW_PRICE_ALERT_WIDGET
        PriceAlertTracker.PriceAlertSource.RECENT_SEARCHES -> TravelAlerts.PriceAlertAppSource.RECENT_SEARCHES
    }

    /**
     * The proto items keep the tracker constant names, unlike the legacy logger, which renames
     * PRICE_ALERT_BUTTON to CreatePriceAlertButton.
     */
    private fun PriceAlertTracker.PriceAlertElement.toItemProto(): TravelAlerts.PriceAlertItem = when (this) {
        PriceAlertTracker.PriceAlertElement.UNSET_PRICE_ALERT_ITEM -> TravelAlerts.PriceAlertItem.UNSET_PRICE_ALERT_ITEM
        PriceAlertTracker.PriceAlertElement.PRICE_ALERT_BUTTON -> TravelAlerts.PriceAlertItem.PRICE_ALERT_BUTTON
        PriceAlertTracker.PriceAlertElement.REMOVE_PRICE_ALERT_BUTTON -> TravelAlerts.PriceAlertItem.REMOVE_PRICE_ALERT_BUTTON
        PriceAlertTracker.PriceAlertElement.PRICE_ALERT_MENU -> TravelAlerts.PriceAlertItem.PRICE_ALERT_MENU
        PriceAlertTracker.PriceAlertElement.ACCEPT_BUTTON -> TravelAlerts.PriceAlertItem.ACCEPT_BUTTON
        PriceAlertTracker.PriceAlertElement.CANCEL_BUTTON -> TravelAlerts.PriceAlertItem.CANCEL_BUTTON
        PriceAlertTracker.PriceAlertElement.DIRECT_ONLY_SWITCH -> TravelAlerts.PriceAlertItem.DIRECT_ONLY_SWITCH
        PriceAlertTracker.PriceAlertElement.FILTERS_ENABLED_SWITCH -> TravelAlerts.PriceAlertItem.FILTERS_ENABLED_SWITCH
        PriceAlertTracker.PriceAlertElement.TAP_OUT -> TravelAlerts.PriceAlertItem.TAP_OUT
        PriceAlertTracker.PriceAlertElement.EMPTY_HOLDER -> TravelAlerts.PriceAlertItem.EMPTY_HOLDER
        PriceAlertTracker.PriceAlertElement.DONE_BUTTON -> TravelAlerts.PriceAlertItem.DONE_BUTTON
        PriceAlertTracker.PriceAlertElement.EDIT_BUTTON -> TravelAlerts.PriceAlertItem.EDIT_BUTTON
        PriceAlertTracker.PriceAlertElement.PRICE_ALERT_SWITCH_ON -> TravelAlerts.PriceAlertItem.PRICE_ALERT_SWITCH_ON
        PriceAlertTracker.PriceAlertElement.PRICE_ALERT_SWITCH_OFF -> TravelAlerts.PriceAlertItem.PRICE_ALERT_SWITCH_OFF
    }

    override fun onElementTapped(source: PriceAlertTracker.PriceAlertSource, priceAlertItem: PriceAlertTracker.PriceAlertElement) {
        // Each tap produces one PriceAlertItemTapped message carrying both the item and the
        // source.
        miniEventLogger.logMiniEvent(TravelAlerts.PriceAlertItemTapped.newBuilder()
                .setItem(priceAlertItem.toItemProto())
                .setSource(source.toAppSourceProto())
                .build())
    }

    override fun onDialogOutcome(source: PriceAlertTracker.PriceAlertSource, dialogState: PriceAlertTracker.PriceAlertDialogOutcome, isWithFilters: Boolean) {
        // The builder setters may run in any order; build() assembles the filters flag, source and
        // dialog state into one message.
        miniEventLogger.logMiniEvent(TravelAlerts.PriceAlertDialogEvent.newBuilder()
                .setIsWithFilters(isWithFilters)
                .setSource(source.toAppSourceProto())
                .setState(dialogState.toDialogStateProto())
                .build())
    }

    override fun onAlertAction(source: PriceAlertTracker.PriceAlertSource, actionType: PriceAlertTracker.PriceAlertAction, priceAlertId: String?) {
        // orEmpty turns a null alert id into an empty string, which the string setter accepts,
        // whereas null would throw.
        miniEventLogger.logMiniEvent(TravelAlerts.PriceAlertAction
                .newBuilder()
                .setActionType(actionType.toActionTypeProto())
                .setPriceAlertId(priceAlertId.orEmpty())
                .setSource(source.toAppSourceProto())
                .build())
    }

    override fun onOnboardingStateChanged(onboardingState: PriceAlertTracker.OnboardingState) {
        // Only the state is set, with no source field, unlike the fixed FlightsDayView prefix on
        // the legacy name.
        miniEventLogger.logMiniEvent(TravelAlerts.PriceAlertOnboarding.newBuilder()
                .setState(onboardingState.toOnboardingStateProto())
                .build())
    }

    override fun onAlertActionFailed(source: PriceAlertTracker.PriceAlertSource, actionType: PriceAlertTracker.PriceAlertAction, error: Throwable?) {
        // The failure is described by a nested Commons.ExceptionBase. For IOException("timeout"),
        // type is "java.io.IOException: timeout" (Throwable.toString) and message is "timeout".
        // With a null error, type becomes the string "null" via Kotlin's nullable toString,
        // message is empty, and Log.getStackTraceString returns an empty traceback.
        miniEventLogger.logMiniEvent(TravelAlerts.PriceAlertActionError.newBuilder()
                .setActionType(actionType.toActionTypeProto())
                .setSource(source.toAppSourceProto())
                .setException(Commons.ExceptionBase.newBuilder()
                        .setType(error.toString())
                        .setMessage(error?.message.orEmpty())
                        .setTraceback(Log.getStackTraceString(error))
                        .build()).build())
    }

}
