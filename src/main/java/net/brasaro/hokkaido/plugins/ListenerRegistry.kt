/*
 * Keeps tracking listeners by id; adding under an existing id replaces the old listener, and reset
 * removes all of them.
 */
package net.brasaro.hokkaido.plugins

import net.brasaro.hokkaido.contract.widgets.api.TrackingListener
import net.brasaro.hokkaido.contract.widgets.api.TrackingRegistry

class ListenerRegistry : TrackingRegistry {

    override val listeners = mutableMapOf<String, TrackingListener>()

    override fun addListener(id: String, listener: TrackingListener) {
        listeners[id] = listener
    }

    override fun reset() = listeners.clear()
}
