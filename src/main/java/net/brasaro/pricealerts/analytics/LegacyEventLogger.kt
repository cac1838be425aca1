/*
 * Turns price alert tracking calls into named string events for the analytics dispatcher. Each
 * callback builds an event name by joining a source prefix and a name for the element, dialog
 * outcome, action or onboarding state with an underscore. It then sends that name with logSpecial,
 * or with logError for failures. Extra data travels in context providers: the filters flag for
 * dialogs, the alert id for actions and the error message for failures. The class keeps no state
 * beyond the dispatcher reference, so callbacks do not depend on one another or on call order.
 */
package net.brasaro.pricealerts.analytics

import net.brasaro.pricealerts.tracking.PriceAlertTracker
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent

class LegacyEventLogger(private val analyticsDispatcher: AnalyticsDispatcher) : PriceAlertTracker {
    /**
     * Only CREATE and REMOVE have separate names for the error case. The other actions return the
     * same name whatever error is, so a failed CREATED is still named PriceAlertCreated, though it
     * is sent through logError.
     */
    private fun getActionTypeName(actionType: PriceAlertTracker.PriceAlertAction, error: Boolean): String = when (actionType) {
        PriceAlertTracker.PriceAlertAction.CREATE -> {
            if (error) "PriceAlertCreationError" else "CreatePriceAlert"
        }
        PriceAlertTracker.PriceAlertAction.CREATED -> {
            "PriceAlertCreated"
        }
        PriceAlertTracker.PriceAlertAction.REMOVE -> {
            if (error) "PriceAlertRemovalError" else "DisablePriceAlert"
        }
        PriceAlertTracker.PriceAlertAction.REMOVED -> {
            "PriceAlertRemoved"
        }
        PriceAlertTracker.PriceAlertAction.CANCELLED -> {
            "PriceAlertCancelled"
        }
        PriceAlertTracker.PriceAlertAction.REQUEST_LOGIN -> {
            "PriceAlertRequestLogin"
        }
    }

    /**
     * The when is exhaustive over the tracker enum, so adding an outcome constant fails
     * compilation until a name is given here; the same holds for every mapper in this class.
     */
    private fun getDialogStateName(dialogState: PriceAlertTracker.PriceAlertDialogOutcome): String = when (dialogState) {
        PriceAlertTracker.PriceAlertDialogOutcome.ACCEPTED -> {
            "AcceptedPriceAlertFilterDialog"
        }
        PriceAlertTracker.PriceAlertDialogOutcome.CANCELLED -> {
            "CancelledPriceAlertFilterDialog"
        }
        PriceAlertTracker.PriceAlertDialogOutcome.OPENED -> {
            "OpenedPriceAlertFilterDialog"
        }
    }

    /**
     * Some names differ from their constants: PRICE_ALERT_BUTTON becomes CreatePriceAlertButton,
     * so dashboards keyed on these strings must follow this table, not the enum.
     */
    private fun getItemName(item: PriceAlertTracker.PriceAlertElement): String = when (item) {
        PriceAlertTracker.PriceAlertElement.UNSET_PRICE_ALERT_ITEM -> "UnsetPriceAlertItem"
        PriceAlertTracker.PriceAlertElement.PRICE_ALERT_BUTTON -> "CreatePriceAlertButton"
        PriceAlertTracker.PriceAlertElement.REMOVE_PRICE_ALERT_BUTTON -> "RemovePriceAlertButton"
        PriceAlertTracker.PriceAlertElement.PRICE_ALERT_MENU -> "PriceAlertMenu"
        PriceAlertTracker.PriceAlertElement.ACCEPT_BUTTON -> "AcceptButton"
        PriceAlertTracker.PriceAlertElement.CANCEL_BUTTON -> "CancelButton"
        PriceAlertTracker.PriceAlertElement.DIRECT_ONLY_SWITCH -> "DirectOnlySwitch"
        PriceAlertTracker.PriceAlertElement.FILTERS_ENABLED_SWITCH -> "FiltersEnabledSwitch"
        PriceAlertTracker.PriceAlertElement.TAP_OUT -> "TapOut"
        PriceAlertTracker.PriceAlertElement.EMPTY_HOLDER -> "EmptyHolder"
        PriceAlertTracker.PriceAlertElement.DONE_BUTTON -> "DoneButton"
        PriceAlertTracker.PriceAlertElement.EDIT_BUTTON -> "EditButton"
        PriceAlertTracker.PriceAlertElement.PRICE_ALERT_SWITCH_ON -> "PriceAlertSwitchOn"
        PriceAlertTracker.PriceAlertElement.PRICE_ALERT_SWITCH_OFF -> "PriceAlertSwitchOff"
    }

    /**
     * Each name carries a PriceAlertOnboarding_ prefix, and UNSET_ONBOARDING_STATE is reported as
     * ShowcaseUnknown rather than being dropped.
     */
    private fun getOnboardingStateName(onboardingState: PriceAlertTracker.OnboardingState) = when (onboardingState) {
        PriceAlertTracker.OnboardingState.UNSET_ONBOARDING_STATE -> "PriceAlertOnboarding_ShowcaseUnknown"
        PriceAlertTracker.OnboardingState.DISPLAYED -> "PriceAlertOnboarding_ShowcaseDisplayed"
        PriceAlertTracker.OnboardingState.DISMISSED -> "PriceAlertOnboarding_ShowcaseDismissed"
    }

    /**
     * These names form the first part of every event name except onboarding events.
     * FLIGHTS_DAY_VIEW_PRICE_ALERT_WIDGET maps to the plural PriceAlertsWidget.
     */
    private fun getSourceName(source: PriceAlertTracker.PriceAlertSource): String = when (source) {
        PriceAlertTracker.PriceAlertSource.HOME_PRICE_ALERT_DIALOG -> {
            "Home_PriceAlertDialog"
        }
        PriceAlertTracker.PriceAlertSource.HOME_RECENT_SEARCHES_PRICE_ALERT_DIALOG -> {
            "Home_RecentSearches_PriceAlertDialog"
        }
        PriceAlertTracker.PriceAlertSource.HOME_RECENT_SEARCH_CELL -> {
            "Home_RecentSearchCell"
        }
        PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW -> {
            "FlightsDayView"
        }
        PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW_PRICE_ALERT_DIALOG -> {
            "FlightsDayView_PriceAlertDialog"
        }
        PriceAlertTracker.PriceAlertSource.FLIGHTS_DAY_VIEW_PRICE_ALERT_WIDGET -> {
            "FlightsDayView_PriceAlertsWidget"
        }
        PriceAlertTracker.PriceAlertSource.HOME -> {
            "Home"
        }
        PriceAlertTracker.PriceAlertSource.RECENT_SEARCHES -> {
            "RecentSearches"
        }
    }

    override fun onElementTapped(source: PriceAlertTracker.PriceAlertSource, priceAlertItem: PriceAlertTracker.PriceAlertElement) {
        // Example: source HOME with PRICE_ALERT_BUTTON gives Home_CreatePriceAlertButton, logged
        // as a TAPPED event with no extra context.
        val eventName = "${getSourceName(source)}_${getItemName(priceAlertItem)}"

        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.TAPPED, eventName)
    }

    override fun onDialogOutcome(source: PriceAlertTracker.PriceAlertSource, dialogState: PriceAlertTracker.PriceAlertDialogOutcome, isWithFilters: Boolean) {
        // Example: FLIGHTS_DAY_VIEW with OPENED gives FlightsDayView_OpenedPriceAlertFilterDialog,
        // and isWithFilters goes along as FiltersEnabled.
        val eventName = "${getSourceName(source)}_${getDialogStateName(dialogState)}"

        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, eventName,
                FiltersEnabledContext(isWithFilters))
    }

    override fun onAlertAction(source: PriceAlertTracker.PriceAlertSource, actionType: PriceAlertTracker.PriceAlertAction, priceAlertId: String?) {
        // Passing false selects the non-error names, so CREATE is logged as CreatePriceAlert and
        // REMOVE as DisablePriceAlert. A null id reaches the context as an empty string.
        val eventName = "${getSourceName(source)}_${getActionTypeName(actionType, false)}"

        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, eventName,
                PriceAlertIdContext(priceAlertId))
    }

    override fun onOnboardingStateChanged(onboardingState: PriceAlertTracker.OnboardingState) {
        // There is no source argument, so the prefix is fixed: DISPLAYED gives
        // FlightsDayView_PriceAlertOnboarding_ShowcaseDisplayed.
        val eventName = "FlightsDayView_${getOnboardingStateName(onboardingState)}"

        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, eventName)
    }

    override fun onAlertActionFailed(source: PriceAlertTracker.PriceAlertSource, actionType: PriceAlertTracker.PriceAlertAction, error: Throwable?) {
        // Passing true selects the error names, so a failed REMOVE from HOME becomes
        // Home_PriceAlertRemovalError.
        val eventName = "${getSourceName(source)}_${getActionTypeName(actionType, true)}"

        // ErrorCause gets the throwable's message, or an empty string when either the error or its
        // message is null.
        analyticsDispatcher.logError(CoreAnalyticsEvent.EVENT, eventName,
                ErrorCauseContext(error?.message), true)
    }

}
