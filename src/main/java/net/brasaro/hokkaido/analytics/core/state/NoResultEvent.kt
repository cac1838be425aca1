package net.brasaro.hokkaido.analytics.core.state

/**
 * Event sent when no results were received
 */
object NoResultEvent : ViewEvent(ViewType.NO_RESULT, PageType.COMPARE_SCREEN)
