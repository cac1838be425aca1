/*
 * Lets callers record a deeplink ID and later check for it.
 */
package net.brasaro.shell.deeplink.cache

interface DeeplinkCache {

    fun exists(deeplinkId: String): Boolean
    fun store(deeplinkId: String)
}
