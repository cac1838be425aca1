/*
 * Echoes a cached etag back as an if-none-match header; until the cache holds a value under the
 * etag key, invoke returns null and no header is sent.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider
import net.brasaro.hokkaido.headers.HeadersCache

class IfNoneMatchHeader(private val headersCache: HeadersCache) : HeaderProvider {

    override fun invoke(): Pair<String, String>? {
        headersCache.get("x-skyscanner-etag")?.let {
            return Pair("X-Skyscanner-If-None-Match", it)
        }

        return null
    }
}
