/*
 * Replays the cached served-by value under the same header name; with nothing cached for that key,
 * invoke returns null and the request goes out without it.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider
import net.brasaro.hokkaido.headers.HeadersCache

class ServedByHeader(private val headersCache: HeadersCache) : HeaderProvider {

    override fun invoke(): Pair<String, String>? {
        headersCache.get("x-gateway-servedby")?.let {
            return Pair("x-gateway-servedby", it)
        }

        return null
    }
}
