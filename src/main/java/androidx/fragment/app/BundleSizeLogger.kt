/*
 * Measures a Bundle and, only when the bundle_size_logging flag from ACGConfigurationRepository is
 * on, writes a per-value breakdown to SLOG and sends one analytics event. logBundleSize reads that
 * flag, gets the total from ParcelInspector, then asks buildVerboseLines for either a recursive
 * tree of lines or a single summary line, depending on a second flag. appendValueDetails walks
 * nested bundles, collections, arrays, maps and Parcelable fields, and drops anything below
 * minimumByteSizeToIncludeInVerboseLog. The same line list feeds both the debug log and the
 * event's details attribute.
 */
package androidx.fragment.app

import android.os.Bundle
import android.os.Parcelable
import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.reflect.Modifier
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.logging.ParcelInspector
import net.brasaro.shell.logging.R
import net.brasaro.utilities.SLOG

class BundleSizeLogger(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val analyticsLogger: AnalyticsDispatcher,
    private val objectMapper: ObjectMapper,
    private val minimumByteSizeToIncludeInVerboseLog: Int = 0
) {

    fun logBundleSize(tag: String, bundle: Bundle) {
        val loggingEnabled = acgConfigurationRepository.getBoolean(R.string.bundle_size_logging)

        // Returning here happens before any size is measured, so with the flag off only the config
        // lookup runs.
        if (!loggingEnabled) return

        val totalSize = ParcelInspector.bundleSize(bundle)

        // Built once and reused for both the log output and the analytics payload, so the two
        // always match.
        val verboseLogs: List<String> = buildVerboseLines(bundle, totalSize)

        SLOG.d(TAG, "Parcel details for $tag")
        SLOG.d(TAG, "Verbose bundle analysis for $tag:")
        verboseLogs.forEach {
            SLOG.d(TAG, it)
        }

        analyticsLogger.logSpecial(
            CoreAnalyticsEvent.EVENT,
            REPORT_ACTION,
            object : ExtensionDataProvider {
                override fun fillContext(context: MutableMap<String, Any?>) {
                    with(context) {
                        this[REPORT_BYTE_SIZE_ATTRIBUTE] = totalSize

                        this[REPORT_ORIGIN_ATTRIBUTE] = tag

                        // The lines are stored as one pretty-printed JSON array of strings, one
                        // element per verbose line.
                        this[REPORT_DETAILS_ATTRIBUTE] =
                            objectMapper
                                .writerWithDefaultPrettyPrinter()
                                .writeValueAsString(verboseLogs)
                    }
                }
            }
        )
    }

    private fun buildVerboseLines(bundle: Bundle, totalSize: Int): List<String> {
        val verboseLoggingEnabled =
            acgConfigurationRepository.getBoolean(R.string.bundle_size_logging_verbose)

        return if (verboseLoggingEnabled) {
            mutableListOf<String>().apply {
                appendValueDetails(this, bundle)
            }
        } else {
            // With verbose logging off, the list holds only this summary, for example "Verbose
            // logs disabled, Total Size = 2048".
            listOf("Verbose logs disabled, Total Size = $totalSize")
        }
    }

    private fun appendValueDetails(
        list: MutableList<String>,
        value: Any?,
        indent: String = "",
        name: String = "<none>"
    ) {
        val size = value?.let { ParcelInspector.sizeOf(it) }
        // Returning here also skips the whole subtree: with a minimum of 100, a map entry sized 40
        // is dropped along with everything beneath it.
        if (isBelowMinimumSize(value, size)) {
            return
        }

        list.add("$indent$name: ${value?.javaClass?.simpleName} ($size)")

        when (value) {
            is Bundle -> value.keySet().forEach { key ->
                appendValueDetails(list, value[key], "$indent  ", key)
            }
            // lists & arrays
            is Collection<*> -> value.forEachIndexed { index: Int, nestedValue: Any? ->
                appendValueDetails(list, nestedValue, "$indent  ", index.toString())
            }
            is Array<*> -> value.forEachIndexed { index: Int, nestedValue: Any? ->
                appendValueDetails(list, nestedValue, "$indent  ", index.toString())
            }
            // maps
            is Map<*, *> -> value.forEach { (key: Any?, nestedValue: Any?) ->
                appendValueDetails(list, nestedValue, "$indent  ", key.toString())
            }
            // Parcelables: walk their non-static fields by reflection
            is FragmentManagerState,
            is FragmentState,
            is Parcelable -> {
                // Uses only the fields declared on the concrete class, read through
                // ParcelInspector.fieldValue, so fields inherited from superclasses are not
                // visited.
                val reflectionInfo: List<Pair<String, Any?>> =
                    value.javaClass.declaredFields
                        .filterNot { Modifier.isStatic(it.modifiers) }
                        .map { field ->
                            field.name to ParcelInspector.fieldValue(value, field.name)
                        }

                reflectionInfo.forEach { (name, nestedValue) ->
                    appendValueDetails(list, nestedValue, "$indent  ", name)
                }
            }
            // other values have no nested details
            else -> Unit
        }
    }

    /**
     * Null values and values with no size are always excluded; with the default minimum of 0,
     * every other non-negative size is kept.
     */
    private fun isBelowMinimumSize(value: Any?, size: Int?): Boolean =
        value == null ||
            size == null ||
            size < minimumByteSizeToIncludeInVerboseLog

    companion object {
        private const val TAG = "BundleSizeLogger"

        private const val REPORT_ACTION = "ReportSavedBundleSize"

        private const val REPORT_ORIGIN_ATTRIBUTE = "SavedBundleOrigin"

        private const val REPORT_BYTE_SIZE_ATTRIBUTE = "SavedBundleSizeBytes"

        private const val REPORT_DETAILS_ATTRIBUTE = "SavedBundleDetails"
    }
}
