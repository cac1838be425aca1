/*
 * Stores the first etag header value in the shared headers cache on each received header map.
 */
package net.brasaro.hokkaido.components

import net.brasaro.hokkaido.headers.HeaderReceiver
import net.brasaro.hokkaido.headers.HeadersCache

class EtagHeaderConsumer(private val headersCache: HeadersCache) : HeaderReceiver {

    override fun invoke(headers: Map<String, List<String>>) {
        // Null when the header is absent; an empty value list makes first() throw.
        val etagValue = headers["x-skyscanner-etag"]?.first()
        headersCache.put("x-skyscanner-etag", etagValue)
    }

}
