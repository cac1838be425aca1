/*
 * Measures how many bytes a Bundle takes when written to a Parcel and reports the total as an
 * analytics event, gated by remote configuration flags. The log method reads both flags, then on a
 * computation thread measures the whole bundle and, in verbose mode, first walks it into a nested
 * map of per-entry sizes. Logging and dispatch then happen on the main thread. The walk descends
 * through nested bundles, fragment manager state and fragment state, and sizes each leaf by
 * writing it alone into a fresh Parcel.
 */
package android.support.v4.app

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseBooleanArray
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.FileDescriptor
import java.io.Serializable
import net.brasaro.go.R
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher
import net.brasaro.utilities.SLOG
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BundleSizeLogger(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val analyticsLogger: AnalyticsDispatcher,
    private val objectMapper: ObjectMapper
) {

    /**
     * Goes through the Bundle branch of getBundleSize, so the total is what writeBundle produces
     * for the whole bundle.
     */
    private fun getBundleDataSize(bundle: Bundle): Int {
        return getBundleSize(bundle)
    }

    @SuppressLint("CheckResult")
    fun log(tag: String, bundle: Bundle) {
        // When logging is off, the method returns before any Parcel work or thread switch.
        if (!acgConfigurationRepository.getBoolean(R.string.bundle_size_logging)) {
            return
        }

        // Insertion order is kept, so the pretty-printed JSON lists entries in the bundle's key
        // iteration order. It is filled on the computation thread and read by the subscriber only
        // after the callable has finished.
        val sizes = linkedMapOf<Any, Any>()
        // Read once on the calling thread, so the callable and the subscriber agree on whether
        // details exist.
        val verbose = acgConfigurationRepository.getBoolean(R.string.bundle_size_logging_verbose)

        // Measure off the main thread, report on it; errors are ignored
        Observable.fromCallable {
            if (verbose)
                bundle.appendTo(sizes)
            getBundleDataSize(bundle)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                SLOG.d(
                    "BundleSizeLogger",
                    "Parcel size for $tag: $it"
                )

                analyticsLogger.logSpecial(CoreAnalyticsEvent.EVENT, "ReportSavedBundleSize", object : ExtensionDataProvider {
                    override fun fillContext(map: MutableMap<String, Any>) {
                        map["SavedBundleSizeBytes"] = it
                        map["SavedBundleOrigin"] = tag
                        if (verbose) map["SavedBundleDetails"] = objectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(sizes)
                    }
                })
            }, { })
    }

    /**
     * Nested Bundle and FragmentManagerState values become sub-maps, and every other value gets
     * its own size. Null keys and null values are dropped. For example, key "state" holding a
     * Bundle becomes the sub-map "state - Bundle".
     */
    private fun Bundle.appendTo(sizeMap: MutableMap<Any, Any>) {
        keySet()
            .mapNotNull { key -> key?.let { k -> get(k)?.let { k to it } } }
            .forEach { (key, value) ->
                when (value) {
                    is Bundle -> value.appendTo(sizeMap.subMap(value.javaClass.getKey(key)))
                    is FragmentManagerState -> value.appendTo(sizeMap.subMap(value.javaClass.getKey(key)))
                    else -> sizeMap[value.javaClass.getKey(key)] = getBundleSize(value)
                }
            }
    }

    /**
     * Back stack entries are only sized as a whole. Active fragments are expanded further through
     * FragmentState.appendTo, each under a key such as "0 - FragmentState".
     */
    private fun FragmentManagerState.appendTo(sizeMap: MutableMap<Any, Any>) {
        mBackStack
            ?.appendTo(sizeMap.subMap("BackStack")) { v, m, k ->
                m[k] = getBundleSize(v)
            }

        mActive
            ?.appendTo(sizeMap.subMap("ActiveFragments")) { v, m, k ->
                v.appendTo(m.subMap(k))
            }
    }

    /**
     * Arguments and saved state are expanded as bundles, while the fragment instance is measured
     * as one value.
     */
    private fun FragmentState.appendTo(sizeMap: MutableMap<Any, Any>) {
        mArguments?.let { it.appendTo(sizeMap.subMap(it.javaClass.getKey("Arguments"))) }
        mSavedFragmentState?.let { it.appendTo(sizeMap.subMap(it.javaClass.getKey("SavedState"))) }
        mInstance?.let {
            sizeMap[it.javaClass.getKey("Instance")] = getBundleSize(it)
        }
    }

    // Null entries are skipped and do not advance the index
    private fun <T : Any> Array<out T?>.appendTo(sizeMap: MutableMap<Any, Any>, block: (T, MutableMap<Any, Any>, String) -> Unit) {
        // For [a, null, b], b is stored under "1 - " plus its simple class name.
        filterNotNull().forEachIndexed { index, v ->
            block(v, sizeMap, v.javaClass.getKey("$index"))
        }
    }

    /**
     * Any entry already under key is replaced. Callers fill the returned map.
     */
    private fun MutableMap<Any, Any>.subMap(key: String): MutableMap<Any, Any> {
        val map = mutableMapOf<Any, Any>()
        this[key] = map
        return map
    }

    private fun <T : Any> Class<out T>.getKey(key: String): String {
        // For example, "Arguments" on a Bundle gives "Arguments - Bundle".
        return "$key - ${simpleName}"
    }

    /**
     * Branch order matters: Bundle precedes Parcelable, and primitive arrays precede Array<*>, so
     * each value takes its most specific Parcel writer. Exceptions are sized as serializables.
     */
    private fun <T : Any> getBundleSize(bundleSize: T): Int {
        return when (bundleSize) {
            is Byte -> getSize { writeByte(bundleSize) }
            is String -> getSize { writeString(bundleSize) }
            is Double -> getSize { writeDouble(bundleSize) }
            is Float -> getSize { writeFloat(bundleSize) }
            is Int -> getSize { writeInt(bundleSize) }
            is Long -> getSize { writeLong(bundleSize) }
            is BooleanArray -> getSize { writeBooleanArray(bundleSize) }
            is ByteArray -> getSize { writeByteArray(bundleSize) }
            is CharArray -> getSize { writeCharArray(bundleSize) }
            is DoubleArray -> getSize { writeDoubleArray(bundleSize) }
            is FloatArray -> getSize { writeFloatArray(bundleSize) }
            is IntArray -> getSize { writeIntArray(bundleSize) }
            is LongArray -> getSize { writeLongArray(bundleSize) }
            is SparseBooleanArray -> getSize { writeSparseBooleanArray(bundleSize) }
            is Array<*> -> getSize { writeArray(bundleSize) }
            is List<*> -> getSize { writeList(bundleSize) }
            is Map<*, *> -> getSize { writeMap(bundleSize) }
            is Exception -> getSize { writeSerializable(bundleSize) }
            is FileDescriptor -> getSize { writeFileDescriptor(bundleSize) }
            is Bundle -> getSize { writeBundle(bundleSize) }
            is Parcelable -> getSize { writeParcelable(bundleSize, 0) }
            is Serializable -> getSize { writeSerializable(bundleSize) }
            else -> getSize { writeValue(bundleSize) }
        }
    }

    // Number of bytes that block writes into a fresh Parcel
    fun getSize(block: Parcel.() -> Unit): Int {
        // The finally block recycles the Parcel even when block or marshall throws. The exception
        // still reaches the caller, and log's empty error handler swallows it.
        return Parcel.obtain().run {
            try {
                block()
                marshall().size
            } finally {
                recycle()
            }
        }
    }
}
