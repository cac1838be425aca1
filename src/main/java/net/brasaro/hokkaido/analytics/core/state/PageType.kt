/*
 * Screen an analytics event belongs to; action and view events each carry one.
 */
package net.brasaro.hokkaido.analytics.core.state

enum class PageType {
    COMPARE_SCREEN,
    SHARE_SCREEN
}
