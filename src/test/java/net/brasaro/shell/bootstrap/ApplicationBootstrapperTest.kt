/*
 * Drives ApplicationBootstrapper against a ComponentRepository whose components are reflection
 * proxies that answer only the accessors the bootstrapper needs. Its tasks append their names to
 * one shared list, and its tracker records launch events. Each test reads the order of names in
 * ran and of the recorded events to check when and how often each kind of task runs. Tasks are
 * given in maps whose insertion order differs from the expected run order, so a passing test shows
 * the bootstrapper sorts by key rather than by map order.
 */
package net.brasaro.shell.bootstrap

import android.app.Application
import io.reactivex.Observable
import java.lang.reflect.Proxy
import mortar.MortarScope
import net.brasaro.shell.analytics.AppGatewayTimer
import net.brasaro.shell.analytics.AppLaunchEvent
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.applaunch.appstart.MainThreadRunner
import net.brasaro.shell.component.AnalyticsComponent
import net.brasaro.shell.component.IdentityComponent
import net.brasaro.shell.component.StartGatewayComponent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.gateway.BackgroundTask
import net.brasaro.shell.gateway.DeferredTask
import net.brasaro.shell.gateway.InitComponent
import net.brasaro.shell.gateway.SetupPhase
import net.brasaro.shell.gateway.StartupStep
import net.brasaro.shell.gateway.StartupTask
import net.brasaro.minievents.contract.MinieventLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start rules of the bootstrapper: process tasks in InitComponent order at Application.onCreate,
 * then once only config tasks (SetupPhase order) before start gateways (StartupStep order), and the
 * root scope serving the app graph only after all of them ran.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationBootstrapperTest {

    /**
     * Names of executed tasks in run order. All three task kinds share this list so one list shows
     * their relative order.
     */
    private val ran = mutableListOf<String>()
    /**
     * Each launch event with its timestamp, or null when it came through recordEventNow.
     */
    private val launchEvents = mutableListOf<Pair<AppLaunchEvent, Long?>>()

    private fun background(name: String) = object : BackgroundTask {
        override val name = name
        override fun execute() { ran += name }
    }

    private fun deferred(name: String) = object : DeferredTask {
        override val name = name
        override fun execute() { ran += name }
    }

    /**
     * Appends its name before throwing, so a failing gateway still shows up in ran.
     */
    private fun startup(name: String, fail: Boolean = false) = object : StartupTask {
        override val name = name
        override fun execute() {
            ran += name
            if (fail) throw IllegalStateException("gateway $name failed")
        }
    }

    /**
     * getAppLaunchTime, observeEvents and addListener answer with fixed empty values, so only the
     * two record methods leave a trace.
     */
    private val tracker = object : AppLaunchTracker {
        override fun getAppLaunchTime() = 0L
        override fun observeEvents(): Observable<AppLaunchEvent> = Observable.empty()
        override fun recordEvent(appLaunchEvent: AppLaunchEvent, timestampMilliseconds: Long) {
            launchEvents += appLaunchEvent to timestampMilliseconds
        }
        override fun recordEventNow(appLaunchEvent: AppLaunchEvent) { launchEvents += appLaunchEvent to null }
        override fun addListener(listener: (AppLaunchEvent) -> Unit) {}
    }

    /** Implements [type] answering only the members in [answers]; any other member fails the test. */
    private inline fun <reified T> stub(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (answers.containsKey(method.name)) answers[method.name]
            else throw AssertionError("unexpected call to ${method.name}")
        } as T

    /**
     * A real AppGatewayTimer over proxies: the dispatcher answers logSpecial with null and the
     * mini-event logger answers log with a fixed id, so any other call the timer makes fails the
     * test.
     */
    private fun timer() = AppGatewayTimer(
        stub<AnalyticsDispatcher>(mapOf("logSpecial" to null)),
        stub<MinieventLogger>(mapOf("log" to "event-id"))
    )

    /**
     * Puts the task maps where the bootstrapper looks them up and also returns the app graph, so
     * tests can check it is the object later served. Proxy answers are keyed by JVM method name,
     * so Kotlin properties such as miniEventMap are listed by their getter names.
     */
    private fun repository(
        processTasks: Map<InitComponent, BackgroundTask> = emptyMap(),
        configTasks: Map<SetupPhase, DeferredTask> = emptyMap(),
        startTasks: Map<StartupStep, StartupTask> = emptyMap()
    ): Pair<ComponentRepository, StartGatewayComponent> {
        val timer = timer()
        val identity = stub<IdentityComponent>(mapOf(
            "getMiniEventMap" to processTasks,
            "getMainThreadRunner" to MainThreadRunner(),
            "getAppGatewayTimer" to timer,
            "getAppLaunchTracker" to tracker
        ))
        val graph = stub<StartGatewayComponent>(mapOf("getGatewayMap" to startTasks))
        val analytics = stub<AnalyticsComponent>(mapOf("getEventMap" to configTasks))
        val repository = object : ComponentRepository {
            override val appComponent = identity
            override val appGraph = graph
            override val componentSet = analytics
        }
        return repository to graph
    }

    @Test
    fun processTasksRunInInitComponentOrderAfterTheCreationTimeIsRecorded() {
        // Inserted out of InitComponent order; the expected run order below is dispatcher,
        // threeten, logging, rx.
        val (repository, _) = repository(processTasks = linkedMapOf(
            InitComponent.RxConfig to background("rx"),
            InitComponent.AnalyticsDispatcher to background("dispatcher"),
            InitComponent.Logging to background("logging"),
            InitComponent.ThreeTen to background("threeten")
        ))

        ApplicationBootstrapper(repository).onApplicationCreated(1234L)

        assertEquals(listOf("dispatcher", "threeten", "logging", "rx"), ran)
        // The creation time passed to onApplicationCreated becomes the timestamp of the first
        // recorded event.
        assertEquals(AppLaunchEvent.APPLICATION_CREATED to 1234L, launchEvents.first())
        assertEquals(
            listOf(AppLaunchEvent.APPLICATION_CREATED, AppLaunchEvent.PROCESS_INIT_STARTED, AppLaunchEvent.PROCESS_INIT_FINISHED),
            launchEvents.map { it.first }
        )
    }

    @Test
    fun startRunsConfigTasksBeforeStartGatewaysEachInKeyOrderAndOnlyOnce() {
        // Both maps are inserted out of key order, so the expected run order (update, tweak, join,
        // then rx, analytics, theme) can only come from the keys.
        val (repository, graph) = repository(
            configTasks = linkedMapOf(
                SetupPhase.Join to deferred("join"),
                SetupPhase.Update to deferred("update"),
                SetupPhase.Tweak to deferred("tweak")
            ),
            startTasks = linkedMapOf(
                StartupStep.Theme to startup("theme"),
                StartupStep.RxErrorHandlingSetup to startup("rx"),
                StartupStep.Analytics to startup("analytics")
            )
        )
        val bootstrapper = ApplicationBootstrapper(repository)
        // No scope exists before start.
        assertNull(bootstrapper.mortarScope)

        bootstrapper.start()
        // The second call must not run anything again, otherwise ran would hold each name twice.
        bootstrapper.start()
        val lazyGraph = bootstrapper.getLazyComponent()

        assertEquals(listOf("update", "tweak", "join", "rx", "analytics", "theme"), ran)
        assertSame(graph, lazyGraph)
        val scope: MortarScope = bootstrapper.mortarScope!!
        // The root scope serves the same app graph under the shell's service name.
        assertSame(graph, scope.getService<Any>(BaseShellApplication.SERVICE_NAME))
        val configFinished = launchEvents.indexOfFirst { it.first == AppLaunchEvent.CONFIG_INIT_FINISHED }
        val gatewaysStarted = launchEvents.indexOfFirst { it.first == AppLaunchEvent.RUN_APP_START_GATEWAYS_STARTED }
        // The config phase has to finish before the first gateway starts.
        assert(configFinished in 0 until gatewaysStarted)
        // Destroys the scope this test's start built, so it does not outlive the test.
        scope.destroy()
    }

    @Test
    fun aFailingStartGatewayStopsTheLaterOnesAndLeavesNoScopeSoTheNextStartRetries() {
        // Analytics comes before Theme in StartupStep order, so the failure keeps Theme from
        // running.
        val (repository, _) = repository(startTasks = linkedMapOf(
            StartupStep.Analytics to startup("analytics", fail = true),
            StartupStep.Theme to startup("theme")
        ))
        val bootstrapper = ApplicationBootstrapper(repository)

        try {
            bootstrapper.start()
            fail("the gateway's failure should reach the caller")
        } catch (expected: IllegalStateException) {
            assertEquals("gateway analytics failed", expected.message)
        }

        // Only the failing gateway ran; Theme was never reached.
        assertEquals(listOf("analytics"), ran)
        // A failed start leaves no scope behind.
        assertNull(bootstrapper.mortarScope)

        // The second start runs the gateways again rather than treating the first attempt as done;
        // its failure is expected and ignored here.
        try {
            bootstrapper.start()
        } catch (expected: IllegalStateException) {
        }
        assertEquals(listOf("analytics", "analytics"), ran)
    }
}
