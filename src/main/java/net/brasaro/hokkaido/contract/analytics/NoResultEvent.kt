/*
 * Analytics view event for a screen that shows no results. It records which screen it was and why,
 * as a NoResultType. The viewType property overrides the base one and is also passed to
 * AnalyticsView.
 */
package net.brasaro.hokkaido.contract.analytics

class NoResultEvent(override val viewType: ViewType, val type: NoResultType) : AnalyticsView(viewType) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is NoResultEvent && viewType == other.viewType && type == other.type)
    }

    override fun hashCode(): Int {
        // Mixes the screen, then the reason, so the same reason on two different screens hashes
        // differently.
        var result = viewType.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "NoResultAnalyticsView(viewType=$viewType, type=$type)"
    }
}
