/*
 * Holds tracking listeners keyed by name, with a reset operation.
 */
package net.brasaro.hokkaido.contract.widgets.api

interface TrackingRegistry {
    fun addListener(name: String, listener: TrackingListener)
    val listeners: Map<String, TrackingListener>
    fun reset()
}
