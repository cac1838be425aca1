/*
 * Gets the anonymous access token, sends it as a bearer header to reOwn, and on each failure logs
 * the error and resubscribes after a growing delay. retryCount belongs to one migrate call and is
 * shared with the retry closure. Success logs a special analytics event. Any error that gets past
 * retryWhen is logged with a count of 0 and turned into completion, so callers never receive an
 * error.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlin.random.Random
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.repository.TripsRepository

/**
 *  Re-owns the entities associated with the anonymous identity that is being migrated.
 *  The use-case executes in the background, retrying with exponential back-off.
 **/
class MigrateAnonymousUserUseCase(
    private val repository: TripsRepository,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val schedulerProvider: SchedulerProvider,
    private val anonymousAuthStateProvider: AuthStateProvider
) {

    fun migrate(): Completable {
        // A single counter serves all retries of this Completable; subscribing to it twice shares
        // the same counter.
        var retryCount = 0
        return anonymousAuthStateProvider.getAccessToken()
            .flatMapCompletable { userToken ->
                repository.reOwn("Bearer $userToken")
                    .subscribeOn(schedulerProvider.ioScheduler)
            }.retryWhen { errors ->
                errors.flatMap { e: Throwable ->
                    logRetryError(e, retryCount)
                    // The pre-increment makes the first retry use 2^1: about 2000 to 2999 ms. From
                    // the ninth retry on, 512 is capped to 300, giving 300000 to 300999 ms.
                    val retryDelay = computeRetryDelay(++retryCount)
                    // When the timer emits, retryWhen resubscribes upstream, so a fresh token is
                    // fetched before each new reOwn call.
                    Flowable.timer(retryDelay, TimeUnit.MILLISECONDS, schedulerProvider.computationScheduler)
                }
            }
            .doOnComplete(::onSuccess)
            .doOnError { e -> logRetryError(e, 0) }
            .onErrorComplete()
            .subscribeOn(schedulerProvider.ioScheduler)
    }

    // Exponential delay in seconds capped at 300, plus up to one second of jitter
    private fun computeRetryDelay(retryCount: Int): Long {
        // For very large counts pow returns infinity and toLong saturates at Long.MAX_VALUE, so
        // the cap below still applies.
        val exponentialDelay = 2.0.pow(retryCount.toDouble()).toLong()
        val nextExponent = min(exponentialDelay, 300L)
        // nextLong(1000) draws from 0 to 999 ms.
        return (nextExponent * 1000) + Random.nextLong(1000)
    }

    private fun logRetryError(throwable: Throwable, retryCount: Int) {
        analyticsDispatcher.logError(
            CoreAnalyticsEvent.EVENT,
            "MigrateAnonymousUser_Error",
            object : ExtensionDataProvider {
                override fun fillContext(context: MutableMap<String, Any>) {
                    // ErrorMessage is left out when the throwable has no message.
                    throwable.message?.let { context["ErrorMessage"] = it }
                    context["ErrorRetriesCount"] = retryCount
                    context["IsTrustedIdentity"] = true
                }
            },
            true
        )
    }

    /**
     * Intentionally has no effect: a migration only ever runs after a login, so a logout leaves
     * nothing to undo.
     */
    fun reset() {

    }

    private fun onSuccess() {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "MigrateAnonymousUser_Success")
    }
}
