/*
 * Calls the supplied function on every read of eventModule, so the EventBridge is never cached and
 * may be null.
 */
package net.brasaro.reactnative.contract.event

class EventModuleProvider(private val eventModuleMethod: () -> EventBridge?) {
    val eventModule: EventBridge?
        get() = eventModuleMethod()
}
