/*
 * Sealed base for user-initiated analytics events, pairing the action performed with the page it
 * happened on.
 */
package net.brasaro.hokkaido.analytics.core.state

/**
 * Base class for any user initiated events.
 */
sealed class ActionEvent(val actionType: ActionType, val pageType: PageType) {
    enum class ActionType {
        SEARCH,
        RESULT_TAP,
        RESULT_CONTROLLER_TAP,
        SHARE_TAP,
        SEARCH_BAR_TAP,
        BACK_TAP,
        SEARCH_HEADER_TAP,
        SHARE_SCREEN_TAP;
    }
}
