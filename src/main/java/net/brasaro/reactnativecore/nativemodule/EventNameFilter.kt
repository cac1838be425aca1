/*
 * Passes only payloads whose event name is non-empty and exactly equals the configured name, so
 * null names never match.
 */
package net.brasaro.reactnativecore.nativemodule

import io.reactivex.functions.Predicate

internal class EventNameFilter(private val eventName: String) : Predicate<EventModuleImpl.EventPayload> {
    override fun test(event: EventModuleImpl.EventPayload): Boolean {
        return !event.eventName.isNullOrEmpty() && event.eventName == eventName
    }

}
