/*
 * Analytics action for a pill tap on the combined results screen. Equality follows the tapped
 * PillPlacementItem, so taps on the same singleton, or on BucketPills with equal names, are equal.
 */
package net.brasaro.hokkaido.contract.analytics

class PillTapEvent(val type: PillPlacementItem) : AnalyticsAction(ViewType.COMBINED_RESULTS_SCREEN, ActionType.PILL_TAP) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is PillTapEvent && type == other.type)
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "PillTapAnalyticsAction(type=$type)"
    }
}
