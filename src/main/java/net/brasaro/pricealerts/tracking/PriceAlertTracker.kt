/*
 * Analytics contract for price alerts. Each callback takes a PriceAlertSource that names the
 * screen or dialog where the event happened. The nested enums list the elements, dialog outcomes,
 * actions and onboarding states that can be reported.
 */
package net.brasaro.pricealerts.tracking

interface PriceAlertTracker {

    fun onElementTapped(source: PriceAlertSource, element: PriceAlertElement)

    /**
     * hadPriceAlertAlready tells apart a dialog opened on a route that already had an alert from
     * one opened on a route that did not.
     */
    fun onDialogOutcome(source: PriceAlertSource, priceAlertDialogOutcome: PriceAlertDialogOutcome, hadPriceAlertAlready: Boolean)

    /**
     * The error here is a plain message and may be null, while onAlertActionFailed takes the
     * Throwable itself.
     */
    fun onAlertAction(source: PriceAlertSource, action: PriceAlertAction, error: String?)

    fun onOnboardingStateChanged(onboardingState: OnboardingState)

    fun onAlertActionFailed(source: PriceAlertSource, action: PriceAlertAction, error: Throwable?)

    enum class PriceAlertSource {
        RECENT_SEARCHES,
        FLIGHTS_DAY_VIEW,
        FLIGHTS_DAY_VIEW_PRICE_ALERT_DIALOG,
        FLIGHTS_DAY_VIEW_PRICE_ALERT_WIDGET,
        HOME,
        HOME_PRICE_ALERT_DIALOG,
        HOME_RECENT_SEARCHES_PRICE_ALERT_DIALOG,
        HOME_RECENT_SEARCH_CELL
    }
    enum class PriceAlertElement {
        UNSET_PRICE_ALERT_ITEM,
        PRICE_ALERT_BUTTON,
        REMOVE_PRICE_ALERT_BUTTON,
        PRICE_ALERT_MENU,
        ACCEPT_BUTTON,
        CANCEL_BUTTON,
        DIRECT_ONLY_SWITCH,
        FILTERS_ENABLED_SWITCH,
        TAP_OUT,
        EMPTY_HOLDER,
        DONE_BUTTON,
        EDIT_BUTTON,
        PRICE_ALERT_SWITCH_ON,
        PRICE_ALERT_SWITCH_OFF
    }
    enum class PriceAlertDialogOutcome {
        ACCEPTED,
        CANCELLED,
        OPENED
    }
    /**
     * Keeps present-tense and past-tense forms apart, such as CREATE and CREATED, so an action's
     * request and its completion are reported as different values.
     */
    enum class PriceAlertAction {
        CREATE,
        CREATED,
        REMOVED,
        REMOVE,
        CANCELLED,
        REQUEST_LOGIN
    }
    enum class OnboardingState {
        UNSET_ONBOARDING_STATE,
        DISPLAYED,
        DISMISSED
    }
}
