/*
 * Stores the first gateway served-by header value in the shared headers cache on each received
 * header map.
 */
package net.brasaro.hokkaido.components

import net.brasaro.hokkaido.headers.HeaderReceiver
import net.brasaro.hokkaido.headers.HeadersCache

class GatewayHeaderConsumer(private val headersCache: HeadersCache) : HeaderReceiver {

    override fun invoke(headers: Map<String, List<String>>) {
        // Null when the header is missing; an empty value list makes first() throw.
        val servedByValue = headers["x-gateway-servedby"]?.first()
        headersCache.put("x-gateway-servedby", servedByValue)
    }

}
