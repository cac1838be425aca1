/*
 * Analytics action for a back tap on the combined results screen. Only the back navigation type
 * varies, so equality and hashing rest on it alone.
 */
package net.brasaro.hokkaido.contract.analytics

class NavigateBackTapEvent(val type: BackNavigationType) : AnalyticsAction(ViewType.COMBINED_RESULTS_SCREEN, ActionType.NAVIGATE_BACK_TAP) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is NavigateBackTapEvent && type == other.type)
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        // The text form is labelled NavigateBackAnalyticsAction rather than the class name, which
        // matters when searching logs.
        return "NavigateBackAnalyticsAction(type=$type)"
    }
}
