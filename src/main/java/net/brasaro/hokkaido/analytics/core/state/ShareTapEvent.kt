package net.brasaro.hokkaido.analytics.core.state

/**
 * Event send when the user wants to share the results list with someone else
 */
data class ShareTapEvent(val sharedLink: String) : ActionEvent(ActionType.SHARE_TAP, PageType.COMPARE_SCREEN)
