package net.brasaro.app.domain.common.deeplink.usecase

/**
 * Remembers the ids of deeplinks already navigated to.
 */
interface DeeplinkNavigationIdHolder {
    fun contains(deeplinkId: String): Boolean
    fun set(deeplinkId: String)
}
