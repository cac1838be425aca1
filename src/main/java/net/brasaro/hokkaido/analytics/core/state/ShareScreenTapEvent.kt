package net.brasaro.hokkaido.analytics.core.state

/**
 * Event sent when the user taps a share item in the share sheet
 */
data class ShareScreenTapEvent(val link: String, val shareOption: String) :
        ActionEvent(ActionType.SHARE_SCREEN_TAP, PageType.SHARE_SCREEN)
