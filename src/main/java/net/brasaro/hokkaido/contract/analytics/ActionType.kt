/*
 * Kinds of user action that analytics action events record.
 */
package net.brasaro.hokkaido.contract.analytics

enum class ActionType {
    DESTINATION_BAR_TAP,
    PILL_TAP,
    RESULT_TAP,
    CTA_TAP,
    SEARCH,
    NAVIGATE_BACK_TAP
}
