/*
 * Feeds ConductorLoggingInterceptor session events and records the event names it passes to
 * AnalyticsDispatcher.logHeadless. All of its interface collaborators are dynamic proxies.
 * SystemClock.sleep puts time between a session's start and the event that follows it.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices

import android.os.SystemClock
import java.lang.reflect.Proxy
import net.brasaro.go.platform.connectivity.NetworkConnectivity
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.minievents2.ResultTracker
import net.brasaro.shell.util.datetime.CurrentTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The conductor session log: the first result of a session is reported once, and a finished
 * session is reported only when it has data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConductorLoggingInterceptorTest {

    /**
     * The second argument of each logHeadless call, in call order.
     */
    private val logged = mutableListOf<String>()

    /**
     * Builds an instance of interface T whose every call goes to answer with the method name and
     * arguments (an empty array when there are none), returning answer's value. A null answer
     * suits only non-primitive return types, because a proxy returning null for a primitive
     * throws.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * One CurrentTime is shared by the interceptor and both log item factories, so all of them
     * read the same clock.
     */
    private val currentTime = CurrentTime()

    private val interceptor = ConductorLoggingInterceptor(
        currentTime,
        SessionLogItemFactory(currentTime),
        FirstResultLogItemFactory(currentTime),
        proxy<AnalyticsDispatcher> { name, args -> if (name == "logHeadless") logged += args[1] as String; null },
        proxy<NetworkConnectivity> { _, _ -> null },
        proxy<ResultTracker> { _, _ -> null }
    )

    @Test
    fun firstResultIsReportedOncePerSession() {
        interceptor.onSessionStarted(SessionType.DayView)
        SystemClock.sleep(450)

        // Two result batches in the same session give a single event.
        interceptor.onResultsReceived(12, false)
        interceptor.onResultsReceived(20, false)

        assertEquals(listOf("FirstFlightsResultReceived"), logged)
    }

    @Test
    fun finishedSessionIsReportedOnlyWithData() {
        interceptor.onSessionStarted(SessionType.DayView)
        SystemClock.sleep(300)
        interceptor.onPollingFinished(12, false)

        // A new onSessionStarted begins a second session on the same interceptor.
        interceptor.onSessionStarted(SessionType.DayView)
        SystemClock.sleep(300)
        interceptor.onPollingFinished(12, true)

        // The two finished sessions differ only in the flag, and exactly one of them is logged.
        assertEquals(listOf("PollingFinished"), logged)
    }
}
