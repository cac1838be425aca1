/*
 * Builds a CircuitBreaker with the numbers from the class comment, a time Provider that reads the
 * mutable now field, trampoline schedulers except for computation, and an analytics proxy that
 * does nothing, then records results while moving now forward by hand.
 */
package net.brasaro.go.platform.flights.presenter.search

import android.app.Application
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import javax.inject.Provider
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

/**
 * The autosuggest circuit breaker as FlightsPlatformModule builds it: a 5 s window, opened once
 * more than 30 % of at least 3 results in the window are failures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CircuitBreakerTest {

    /**
     * The breaker reads time only through the Provider below, so reassigning this field is how the
     * test moves the clock.
     */
    private var now = LocalDateTime.of(2024, 3, 1, 12, 0, 0)

    private val breaker = CircuitBreaker(
        5000L,
        0.3,
        3000L,
        Provider { now },
        object : SchedulerProvider {
            override val mainScheduler: Scheduler = Schedulers.trampoline()
            override val ioScheduler: Scheduler = Schedulers.trampoline()
            // A TestScheduler that is never advanced, so anything the breaker would run on the
            // computation scheduler stays queued.
            override val computationScheduler: Scheduler = TestScheduler()
            override val unboundedThreadPoolScheduler: Scheduler = Schedulers.trampoline()
        },
        3,
        Proxy.newProxyInstance(
            AnalyticsDispatcher::class.java.classLoader, arrayOf(AnalyticsDispatcher::class.java)
        ) { _, _, _ -> null } as AnalyticsDispatcher
    )

    @Test
    fun threeFailuresWithinOneSecondOpenTheBreaker() {
        // Failures at 0, 200 and 400 ms all fall inside the 5000 ms window and meet the minimum of
        // 3; 3 failures out of 3 is 100 %, well above the 0.3 threshold.
        breaker.recordResult(false)
        now = now.plusNanos(200_000_000)
        breaker.recordResult(false)
        now = now.plusNanos(200_000_000)
        breaker.recordResult(false)

        assertFalse(breaker.isClosed())
    }
}
