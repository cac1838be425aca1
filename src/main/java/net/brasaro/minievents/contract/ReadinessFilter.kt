/*
 * Filter that returns events unchanged until ready becomes true and then sends each one through
 * transform. Setting ready to true runs onReady, and assigning onReady while already ready runs
 * the new callback at once.
 */
package net.brasaro.minievents.contract

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class ReadinessFilter : MiniEventFilter {

    // Runs the new callback right away when the filter is already ready.
    open var onReady: () -> Unit = {}
        set(value) {
            field = value
            if (ready) {
                value()
            }
        }

    open var ready: Boolean by ReadyObservableProperty()

    final override fun filter(minievent: MiniEvent): MiniEvent = if (ready) transform(minievent) else minievent

    abstract fun transform(minievent: MiniEvent): MiniEvent

    /**
     * afterChange runs on every assignment, so setting true again, even when ready is already
     * true, runs onReady once more.
     */
    private inner class ReadyObservableProperty : ObservableProperty<Boolean>(false) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (newValue) {
                onReady()
            }
        }
    }
}
