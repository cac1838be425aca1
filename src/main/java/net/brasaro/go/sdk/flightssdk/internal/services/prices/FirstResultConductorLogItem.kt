/*
 * Holds the figures of a first prices result as an immutable log item and writes them into an
 * analytics context map. fillContext throws unless hasData holds, so callers check it first. Every
 * field is written except a null bytesTransferred, which is left out.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class FirstResultConductorLogItem(
    private val durationMs: Long,
    private val sessionType: SessionType,
    private val bytesTransferred: Long?,
    private val itineraryCount: Int,
    private val isFromCache: Boolean
) : ExtensionDataProvider {

    /**
     * A zero or negative duration, or no itineraries, marks the item as not worth logging.
     */
    fun hasData() = durationMs > 0 && itineraryCount > 0

    override fun fillContext(context: MutableMap<String, Any?>?) {
        if (!hasData()) throw IllegalStateException("Invalid data! Call ${this::hasData.name}() before logging")

        context?.run {
            putIfNotNull("DurationMs", durationMs)
            putIfNotNull("SessionType", sessionType.name)
            putIfNotNull("BytesTransferred", bytesTransferred)
            putIfNotNull("ItineraryCount", itineraryCount)
            putIfNotNull("IsFromCache", isFromCache)
        }
    }

    private fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?) = value?.let { this[key] = it }

    override fun equals(other: Any?) = (this === other) || (
            other is FirstResultConductorLogItem &&
                    durationMs == other.durationMs &&
                    sessionType == other.sessionType &&
                    bytesTransferred == other.bytesTransferred &&
                    itineraryCount == other.itineraryCount &&
                    isFromCache == other.isFromCache)

    /**
     * Combines all five fields that equals compares, with a null byte count hashing as 0 and the
     * flag as 1 or 0.
     */
    override fun hashCode() = (((durationMs.hashCode() * 31 + sessionType.hashCode()) * 31 + (bytesTransferred?.hashCode() ?: 0)) * 31 + itineraryCount) * 31 + (if (isFromCache) 1 else 0)

    override fun toString() = "FirstResultConductorLogItem(durationMs=$durationMs, sessionType=$sessionType, bytesTransferred=$bytesTransferred, itineraryCount=$itineraryCount, isFromCache=$isFromCache)"
}
