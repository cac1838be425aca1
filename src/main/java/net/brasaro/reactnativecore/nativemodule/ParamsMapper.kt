/*
 * Maps an event payload to a mutable map of its params, and yields an empty HashMap when the
 * params are null.
 */
package net.brasaro.reactnativecore.nativemodule

import io.reactivex.functions.Function

internal object ParamsMapper : Function<EventModuleImpl.EventPayload, MutableMap<String, Any?>> {
    override fun apply(event: EventModuleImpl.EventPayload): MutableMap<String, Any?> {
        return event.params?.toHashMap() ?: hashMapOf()
    }
}
