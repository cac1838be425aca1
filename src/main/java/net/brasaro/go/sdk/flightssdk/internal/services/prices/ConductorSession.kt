/*
 * Accumulates polling statistics for one prices session and writes them into an analytics context
 * map. recordPoll adds each poll and recordCompletion adds the outcome. fillContext then derives
 * totals, averages and the session duration from those values. Callers must check isValid before
 * fillContext, which throws otherwise. markEnded and isEnded keep a separate flag that nothing
 * else here reads.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class ConductorSession(override val sessionType: SessionType, private val sessionStartTime: Long) : SessionLogData, ExtensionDataProvider {

    private var isCompleted = false
    private var itineraryCount: Int? = null
    private var sessionEndTime: Long? = null
    private var isFromMemoryCache = false
    // Stays true only while every recorded poll came from the network cache
    private var allFromNetworkCache: Boolean? = null
    private var ended = false
    private var errorReason: String? = null

    override fun getSessionStartTime(): Long = sessionStartTime

    override fun isFromCache(): Boolean = isFromMemoryCache || allFromNetworkCache == true

    fun recordPoll(duration: Long, size: Long, isFromNetworkCache: Boolean) {
        durations.add(duration)
        sizes.add(size)
        // Null or true lets the new flag through, and false sticks: polls true, true give true,
        // and a later false gives false for good.
        allFromNetworkCache = allFromNetworkCache != false && isFromNetworkCache
    }

    fun recordCompletion(isCompleted: Boolean, itineraryCount: Int? = null, sessionEndTime: Long, isFromMemoryCache: Boolean, error: Throwable? = null) {
        this.isCompleted = isCompleted
        this.itineraryCount = itineraryCount
        this.sessionEndTime = sessionEndTime
        this.isFromMemoryCache = isFromMemoryCache
        // A SkyException is reported by its category name and any other error by its class name; a
        // null error clears an earlier reason.
        errorReason = error?.let { reasonOf(it) }
    }

    override fun fillContext(context: MutableMap<String, Any?>?) {
        // Throws when sessionEndTime is missing or not later than sessionStartTime.
        if (!isValid()) throw IllegalStateException("Invalid data. You should check ${::isValid.name}() before logging.")

        context?.run {
            // An end of 4000 and a start of 1000 give 3000; a null end leaves the key out.
            putIfNotNull("SessionDurationMs", sessionEndTime?.minus(sessionStartTime))
            putIfNotNull("SumOfPollDurationsMs", sumOfDurations())
            putIfNotNull("NumberOfPolls", pollCount())
            putIfNotNull("AveragePollDurationMs", averagePollDuration())
            putIfNotNull("PollingComplete", isCompleted)
            putIfNotNull("SessionType", sessionType.name)
            putIfNotNull("SessionBytesTransferred", sumOfBytes())
            putIfNotNull("AverageBytesTransferredPerPoll", averageBytesPerPoll())
            putIfNotNull("IsFromCache", isFromCache())
            putIfNotNull("ItineraryCount", itineraryCount)
            putIfNotNull("ErrorReason", errorReason)
        }
    }

     fun markEnded() {
        ended = true
    }

     fun isEnded(): Boolean = ended

     /**
      * True when the session is valid and at least one poll was recorded or the result came from
      * the memory cache.
      */
     fun hasData() = isValid() && (durations.isNotEmpty() || isFromMemoryCache)

     /**
      * Null rather than zero when no poll was recorded, so NumberOfPolls is left out of the
      * context.
      */
     fun pollCount() = durations.nullIfEmpty()?.count()

     fun isCompleted() = isCompleted

     fun isValid() = sessionEndTime.isAfter(sessionStartTime)

    /**
     * Averages as a Double, so durations 100 and 300 give 200.0.
     */
    private fun averagePollDuration() = durations.nullIfEmpty()?.average()

    private fun averageBytesPerPoll() = sizes.nullIfEmpty()?.average()

    private fun reasonOf(error: Throwable): String =
        if (error is SkyException) error.category.name
        else error::class.java.name

    private fun sumOfDurations() = durations.nullIfEmpty()?.sum()

    override fun sumOfBytes() = sizes.nullIfEmpty()?.sum()

    /**
     * A null end time counts as not after, as does one equal to the start.
     */
    private fun Long?.isAfter(time: Long) = this?.let { it > time } ?: false

    private fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?) = value?.let { this[key] = it }

    private fun <T> Collection<T>.nullIfEmpty() = if (isEmpty()) null else this

    /**
     * Both lists are created on first access, and only recordPoll appends to them.
     */
    private val durations by lazy { mutableListOf<Long>() }
    private val sizes by lazy { mutableListOf<Long>() }

    /**
     * Identity rests on type and start time alone, so two sessions with different polls but the
     * same start compare equal.
     */
    override fun equals(other: Any?) = (this === other) || (other is ConductorSession && sessionType == other.sessionType && sessionStartTime == other.sessionStartTime)

    override fun hashCode() = sessionType.hashCode() * 31 + sessionStartTime.hashCode()

    override fun toString() = "ConductorSessionLogItem(sessionType=$sessionType, sessionStartTime=$sessionStartTime)"
}
