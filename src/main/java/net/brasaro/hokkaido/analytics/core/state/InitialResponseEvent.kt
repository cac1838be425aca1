package net.brasaro.hokkaido.analytics.core.state

/**
 * Event sent on the first results displayed to the user.
 */
data class InitialResponseEvent(
        val resultTabType: ResultTab,
        val areResultsDisplayed: Boolean) :
        ViewEvent(ViewType.COMPARE_SCREEN, PageType.COMPARE_SCREEN)
