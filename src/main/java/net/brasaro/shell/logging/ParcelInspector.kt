package net.brasaro.shell.logging

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseBooleanArray
import java.io.FileDescriptor
import java.io.Serializable

/**
 * Measures how many bytes values take when written to a [Parcel], and reads fields of parcelled
 * objects for a size breakdown.
 */
object ParcelInspector {

    fun bundleSize(bundle: Bundle): Int = size { writeBundle(bundle) }

    /**
     * Branch order matters: Bundle precedes Parcelable, Exception precedes Serializable, and
     * primitive arrays precede Array<*>, so each value takes its most specific Parcel writer.
     */
    fun sizeOf(value: Any): Int {
        return when (value) {
            is Byte -> size { writeByte(value) }
            is String -> size { writeString(value) }
            is Double -> size { writeDouble(value) }
            is Float -> size { writeFloat(value) }
            is Int -> size { writeInt(value) }
            is Long -> size { writeLong(value) }
            is BooleanArray -> size { writeBooleanArray(value) }
            is ByteArray -> size { writeByteArray(value) }
            is CharArray -> size { writeCharArray(value) }
            is DoubleArray -> size { writeDoubleArray(value) }
            is FloatArray -> size { writeFloatArray(value) }
            is IntArray -> size { writeIntArray(value) }
            is LongArray -> size { writeLongArray(value) }
            is SparseBooleanArray -> size { writeSparseBooleanArray(value) }
            is Array<*> -> size { writeArray(value) }
            is List<*> -> size { writeList(value) }
            is Map<*, *> -> size { writeMap(value) }
            is Exception -> size { writeException(value) }
            is FileDescriptor -> size { writeFileDescriptor(value) }
            is Bundle -> size { writeBundle(value) }
            is Parcelable -> size { writeParcelable(value, 0) }
            is Serializable -> size { writeSerializable(value) }
            else -> size { writeValue(value) }
        }
    }

    /**
     * The value of the field declared on the value's own class, read even when it is private.
     */
    fun fieldValue(value: Any, fieldName: String): Any? =
        value.javaClass.getDeclaredField(fieldName).run {
            isAccessible = true
            get(value)
        }

    // Number of bytes that block writes into a fresh Parcel
    private fun size(block: Parcel.() -> Unit): Int {
        // The size is read before recycle() returns the Parcel to the pool.
        return Parcel.obtain().run {
            block()
            val result = marshall().size
            recycle()
            result
        }
    }
}
