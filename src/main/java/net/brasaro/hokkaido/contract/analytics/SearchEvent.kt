/*
 * Analytics action for a search on the combined results screen, carrying the SearchParams used.
 * Equality and hashing defer wholly to SearchParams, whose own equals decides whether two searches
 * match.
 */
package net.brasaro.hokkaido.contract.analytics

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class SearchEvent(val searchParams: SearchParams) : AnalyticsAction(ViewType.COMBINED_RESULTS_SCREEN, ActionType.SEARCH) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is SearchEvent && searchParams == other.searchParams)
    }

    override fun hashCode(): Int {
        return searchParams.hashCode()
    }

    override fun toString(): String {
        return "SearchAnalyticsAction(searchParams=$searchParams)"
    }
}
