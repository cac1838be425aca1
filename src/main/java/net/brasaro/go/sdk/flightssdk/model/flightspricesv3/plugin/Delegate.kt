package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import kotlin.reflect.KProperty

/**
 * `set` records whether setValue has run. Before that, the initial `current` is not checked for
 * validity.
 */
internal abstract class Delegate<T : Any>(internal var current: T? = null, private var set: Boolean = false) {

    abstract fun newValue(value: T): T?

    abstract fun isInvalid(it: T?): Boolean

    operator fun getValue(thisRef: Any?, prop: KProperty<*>): T? {
        return current
    }

    @Suppress("UNUSED_PARAMETER")
    operator fun setValue(thisRef: Any?, prop: KProperty<*>, o: T?) {
        // Once an invalid value has been stored, every later value is dropped as well
        current = if (!isInvalid(o) && (!set || !isInvalid(current))) newValue(o!!) else null
        set = true
    }
}
