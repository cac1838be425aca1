package net.brasaro.hokkaido.analytics.core.state

/**
 * Event send when an error is displayed to the user.
 */
data class ErrorViewEvent(
        val errorType: ErrorType,
        val errorCode: String,
        override val pageType: PageType
) : ViewEvent(ViewType.ERROR_SCREEN, pageType) {

    /**
     * The view type is always ERROR_SCREEN; this value and the errorCode string are recorded
     * separately.
     */
    enum class ErrorType {
        ERROR_SCREEN,
        NO_INTERNET,
        OTHER
    }
}
