package net.brasaro.hokkaido.analytics.core.state

/**
 * Event sent when no results were received
 */
internal object NoResultEvent : ViewEvent(ViewType.NO_RESULT, PageType.COMPARE_SCREEN)
