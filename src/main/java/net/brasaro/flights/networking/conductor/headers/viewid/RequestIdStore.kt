package net.brasaro.flights.networking.conductor.headers.viewid

import java.util.concurrent.ConcurrentHashMap

/**
 * Links a request id (built from the search parameters) to the view id made for it. Written by the
 * day view when a search starts, read by ViewIdHeader on the network thread; kept in memory only.
 */
class RequestIdStore {
    private val viewIds = ConcurrentHashMap<String, String>()

    fun put(requestId: String, viewId: String) {
        viewIds[requestId] = viewId
    }

    fun getViewId(requestId: String): String? = viewIds[requestId]
}
