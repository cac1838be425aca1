package net.brasaro.hokkaido.analytics.core.state

/**
 * Event sent when the results for a search are finished loading. This event occurs in any status and the status parameter should be
 * examined to determine if successful
 */
data class ResultsLoadedEvent(
        val status: LoadStatus,
        val timeSinceSearchStarted: TimeInterval,
        val resultsCount: Int,
        val resultTabType: ResultTab,
        val results: List<ResultItem>) :
        ViewEvent(ViewType.RESULTS_LOADED, PageType.COMPARE_SCREEN) {
    /**
     * The event is sent for FAILED too, so read the results and resultsCount together with this
     * status.
     */
    enum class LoadStatus {
        COMPLETED,
        FAILED
    }
}
