package net.brasaro.hokkaido.analytics.core.state

/**
 * Event sent when the user presses the back button to navigate back while viewing the page.
 */
data class BackTapEvent(
        val type: TapType) :
        ActionEvent(ActionType.BACK_TAP, PageType.COMPARE_SCREEN) {
    /**
     * Both kinds report the same BACK_TAP action; only this field tells them apart.
     */
    enum class TapType {
        BUTTON,
        NATIVE
    }
}
