package net.brasaro.util.kotlin

import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holds its value through a WeakReference, so reading the property gives null once the value has
 * been collected.
 */
class WeakReferenceProperty<T : Any>(value: T?) : ReadOnlyProperty<Any?, T?> {

    private val reference = WeakReference<T>(value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()
}
