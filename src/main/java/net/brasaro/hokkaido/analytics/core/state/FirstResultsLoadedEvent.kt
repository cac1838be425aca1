package net.brasaro.hokkaido.analytics.core.state

/**
 * Event sent when the first result is displayed to the user
 */
data class FirstResultsLoadedEvent(
        val timeSinceSearchStarted: TimeInterval) :
        ViewEvent(ViewType.FIRST_RESULT_LOADED, PageType.COMPARE_SCREEN)
