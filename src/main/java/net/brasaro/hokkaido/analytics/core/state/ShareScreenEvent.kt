package net.brasaro.hokkaido.analytics.core.state

/**
 * Event sent when a share link has been generated
 */
data class ShareScreenEvent(val link: String, val timeSinceShareWasTapped: TimeInterval, val isError: Boolean) :
        ViewEvent(ViewType.SHARE_SCREEN, PageType.SHARE_SCREEN)
