package net.brasaro.hokkaido.analytics.core.state

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * Event sent when a search has been started by the user.
 */
data class SearchEvent(
        val searchParams: SearchParams,
        val source: SearchSource) : ActionEvent(ActionType.SEARCH, PageType.COMPARE_SCREEN) {
    /**
     * Where the search was started from; the same SearchParams can arrive through any of these.
     */
    enum class SearchSource {
        HOME_SCREEN,
        COMBINED_RESULTS,
        EXPLORE,
        TRIPS,
        DEEP_LINK,
        REFRESH
    }
}
