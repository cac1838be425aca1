package net.brasaro.go.platform.flights.presenter.search

import android.util.Log
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.io.Closeable
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * This class calculates the percentage of failed calls to a microservice step.
 *
 * If the failure percentage exceeds a threshold and enough results were recorded,
 * the circuit breaker is opened. After a recovery time the breaker is closed.
 *
 * @property windowLengthMillis the time window to use
 * @property failureThreshold the threshold which once exceeded trips the breaker
 * @property recoveryTimeMilis the duration of time the breaker is opened for
 * @property localDateTime the local date time provider
 * @property schedulerProvider the scheduler provider
 * @property minCount the minimum number of results to be logged before the breaker can be opened
 * @property analyticsDispatcher the analytics dispatcher
 */
class CircuitBreaker(
    private val windowLengthMillis: Long = 0,
    private val failureThreshold: Double = 0.0,
    private val recoveryTimeMilis: Long = 0,
    private val localDateTime: Provider<LocalDateTime>,
    private val schedulerProvider: SchedulerProvider,
    private val minCount: Int = 0,
    private val analyticsDispatcher: AnalyticsDispatcher
) : Closeable {
    /**
     * Timestamps are set entries, so results recorded with an equal timestamp value count only
     * once.
     */
    private val errorTimestamps = Collections.synchronizedSet(mutableSetOf<Long>())
    private val successTimestamps = Collections.synchronizedSet(mutableSetOf<Long>())

    private val currentMillis: Long
        get() = localDateTime.get().toInstant(ZoneOffset.UTC).toEpochMilli()
    private val errorCount: Int
        get() = errorTimestamps.size
    private val errorPercentage: Double
        get() = if (totalCount == 0) 0.0 else errorCount.toDouble() / totalCount

    @Volatile
    private var state = State.CLOSED
    private var reopenTimer: Disposable? = null

    private val logTag = "CircuitBreaker"

    /**
     * Drops entries older than windowLengthMillis before now. An entry exactly at the boundary is
     * kept.
     */
    private fun pruneOldEntries() {
        errorTimestamps.removeAll { it < currentMillis - windowLengthMillis }
        successTimestamps.removeAll { it < currentMillis - windowLengthMillis }
    }

    override fun close() {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "Autosuggest circuit breaker closing, Metrics: totalCount:$totalCount, errorCount:$errorCount, errorPercentage:$errorPercentage")
        state = State.CLOSED
    }

    fun isClosed() = state == State.CLOSED

    val totalCount
        get() = errorCount + successTimestamps.size

    fun open() {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "Autosuggest circuit breaker opening, Metrics: totalCount:$totalCount, errorCount:$errorCount, errorPercentage:$errorPercentage")
        state = State.OPEN
        // After recoveryTimeMilis on the computation scheduler, close() runs and the breaker
        // accepts calls again.
        reopenTimer = Completable.timer(recoveryTimeMilis, TimeUnit.MILLISECONDS, schedulerProvider.computationScheduler).subscribe(Action { close() })
    }

    fun recordResult(success: Boolean) {
        // Pruning runs before adding, so the counts checked below cover only the current window.
        pruneOldEntries()
        if (success) {
            Log.v(logTag, "Circuit Breaker record Success")
            successTimestamps.add(currentMillis)
        } else {
            Log.v(logTag, "Circuit Breaker record Failure")
            errorTimestamps.add(currentMillis)
            // Only a failure can open the breaker. The threshold must be strictly exceeded and
            // minCount reached. For example, with threshold 0.5 and minCount 4, 2 errors in 4
            // results do not open it, but 3 in 4 do. With the default zeros, any failure opens it.
            if (errorPercentage > failureThreshold && totalCount >= minCount) open()
        }
    }

    enum class State { CLOSED, OPEN }

}
