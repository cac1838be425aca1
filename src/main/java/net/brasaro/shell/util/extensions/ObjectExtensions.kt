/*
 * General helpers on any object: Parcel byte size, reflective field reads, a null-tolerant minimum
 * and conditional map puts.
 */
package net.brasaro.shell.util.extensions

import android.os.Parcel
import android.util.Log
import java.lang.reflect.Field

// Size of the object once written to a Parcel, or -1 when it cannot be written.
fun Any.byteSize(): Int {
    val p = Parcel.obtain()
    var bytesSize = -1
    try {
        p.writeValue(this)
        val data = p.marshall()
        bytesSize = data.size
    } catch (exception: Throwable) {
        Log.e("ByteSize", "What went wrong:", exception)
    } finally {
        // Recycled in finally so the Parcel is returned even when writing fails.
        p.recycle()
    }
    return bytesSize
}

fun Any.getField(name: String): Any? {
    var field: Field
    var fieldObj: Any? = null
    try {
        // getDeclaredField finds fields of the runtime class only, not inherited ones; a missing
        // field or any error yields null, which looks the same as a null field value.
        field = this.javaClass.getDeclaredField(name)
        field?.isAccessible = true
        fieldObj = field.get(this)
    } catch (ignore: Exception) {
    }
    return fieldObj
}

/**
 * A null is ignored: (3, null) gives 3, and (null, null) gives null.
 */
fun <T : Comparable<T>> minNullable(value1: T?, value2: T?): T? = when {
    value1 == null -> value2
    value2 == null -> value1
    else -> minOf(value1, value2)
}

fun <Key, Value> MutableMap<Key, Value>.putIfNotNull(key: Key, value: Value?) {
    // A null value leaves any existing entry for the key unchanged.
    value?.let { this[key] = value }
}
