package net.brasaro.hokkaido.analytics.core.state

/**
 * Base class for analytics events that relate to what has been displayed on screen as a result to a user action.
 */
sealed class ViewEvent(
        open val viewType: ViewType,
        open val pageType: PageType
) {
    /**
     * Separate from PageType even where names match, as with COMPARE_SCREEN and SHARE_SCREEN.
     */
    enum class ViewType {
        COMPARE_SCREEN,
        NO_RESULT,
        FIRST_RESULT_LOADED,
        RESULTS_LOADED,
        ERROR_SCREEN,
        SHARE_SCREEN
    }
}
