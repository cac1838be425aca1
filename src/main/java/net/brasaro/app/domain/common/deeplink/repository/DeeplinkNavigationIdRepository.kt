/*
 * A cache of deeplink ids: cache adds one, and readCache queries one.
 */
package net.brasaro.app.domain.common.deeplink.repository

interface DeeplinkNavigationIdRepository {
    fun readCache(deeplinkId: String): Boolean
    fun cache(deeplinkId: String)
}
