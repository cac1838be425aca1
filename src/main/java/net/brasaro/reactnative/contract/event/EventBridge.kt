/*
 * Declares a stream of mutable maps for each event name, which may be null, and two send calls,
 * only one of which takes a parameter map.
 */
package net.brasaro.reactnative.contract.event

import io.reactivex.Observable

interface EventBridge {

    fun eventStream(eventName: String): Observable<MutableMap<String, Any?>>?
    fun sendNativeEvent(eventName: String, params: Map<String, Any?>)
    fun sendJSEvent(eventName: String)
}
