/*
 * Runs the config fetch end to end. Each test puts values into a LocalServer whose URL goes into
 * the SERVER_URL_PROPERTY system property. start then builds a fresh ACGGraph and runs the fetch,
 * the config registrations and both gateways in the order a process start uses. Results are read
 * back through the configuration repository, the tweak check, the stored experiments, and the
 * errors and mini-events ACGGraph collects. Files the graph writes stay in the application's files
 * directory between start calls within one test, which is how the earlier-start case finds stored
 * values.
 */
package net.brasaro.shell.config.acg

import android.app.Application
import java.util.concurrent.TimeUnit
import localserver.LocalServer
import net.brasaro.schemas.AppAcg
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.model.model.Experiment
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The remote config fetch at start: the config client asks the stand-in server for the bundle, the
 * join gateway resolves the registered configs, and the values come back through the configuration
 * repository; when the fetch fails, the defaults (or the values of an earlier start) stay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ACGConfigFetchTest {

    private val server = LocalServer()
    /**
     * Tracks whether server is running, so a test that stops it early does not shut it down again
     * in tearDown.
     */
    private var serverUp = false

    @Before
    fun setUp() {
        // The client finds the server through this property, which is why the broken-bundle test
        // can redirect it by setting the property again.
        System.setProperty(SERVER_URL_PROPERTY, server.start())
        serverUp = true
    }

    @After
    fun tearDown() {
        System.clearProperty(SERVER_URL_PROPERTY)
        stopServer()
    }

    private fun stopServer() {
        if (serverUp) server.shutdown()
        serverUp = false
    }

    /**
     * A fresh process, through the start phases in their order: the fetch (ConfigUpdateGateway), the
     * configs registered as the app's registrars register them, the tweak phase's first join and
     * the join phase.
     */
    private fun start(): ACGGraph {
        val graph = ACGGraph(RuntimeEnvironment.getApplication())
        // Every start fetches with a 5000 ms timeout and the "Normal" argument.
        graph.client.get().update(5000, TimeUnit.MILLISECONDS, "Normal")
        // Registers the three configs with defaults false, false and "None"; these defaults are
        // what the failure cases expect to read back.
        graph.baseRepository.get().apply {
            addBooleanConfig(R.string.tweak_force_local_defaults, "Force_local_defaults", false).build()
            addBooleanConfig(R.string.tweak_manager_in_release, "Android_Tweaks", false).build()
            addStringConfig(R.string.analytics_popup_state, "Analytics_Debug_Popup", "None").build()
        }
        // Runs the tweak phase before the join, so the join works on the state the tweak phase
        // left.
        graph.tweakGateway.get().execute()
        graph.joinGateway.get().execute()
        return graph
    }

    /**
     * Uses single, so exactly one mini-event of type T must have been logged or the test fails.
     */
    private inline fun <reified T> ACGGraph.event(): T = events.filterIsInstance<T>().single()

    @Test
    fun `values the server holds come back through the configuration repository`() {
        server.config.put("Analytics_Debug_Popup", "MiniEvents")
        server.config.put("Android_Tweaks", "true", type = "boolean")
        // Variant B of this experiment sets Analytics_Debug_Popup to Verbose, and the assertion
        // below expects it to win over the plain MiniEvents value.
        server.config.putExperiment("Popup_Copy", 2, mapOf("B" to mapOf("Analytics_Debug_Popup" to "Verbose")))

        val graph = start()

        val repository = graph.configurationRepository.get()
        assertEquals("Verbose", repository.getString(R.string.analytics_popup_state))
        assertTrue(repository.getBoolean(R.string.tweak_manager_in_release))
        assertFalse(repository.getBoolean(R.string.tweak_force_local_defaults))
        assertTrue(graph.tweakEnabled.get().isTweakEnabled())
        assertEquals(mapOf("Popup_Copy" to Experiment("Popup_Copy", "B", 2)), graph.repository.get().experiments)
        assertTrue(graph.manager.get().isConfigurationUpdated())
        // Two config items and one experiment were put on the server, giving the counts 2 and 1.
        assertEquals(2, graph.event<AppAcg.ConfigBundleDownloadCompleted>().numberOfConfigItems)
        assertEquals(1, graph.event<AppAcg.ConfigBundleDownloadCompleted>().numberOfExperiments)
        assertEquals(AppAcg.ConfigBundleAppStartResult.APPLIED, graph.event<AppAcg.ConfigBundleAppStart>().result)
    }

    @Test
    fun `force local defaults sent by the server makes the join keep every default`() {
        // With this flag true, the server's MiniEvents value below must not replace the default
        // None.
        server.config.put("Force_local_defaults", "true", type = "boolean")
        server.config.put("Analytics_Debug_Popup", "MiniEvents")

        val repository = start().configurationRepository.get()

        assertEquals("None", repository.getString(R.string.analytics_popup_state))
        assertFalse(repository.getBoolean(R.string.tweak_manager_in_release))
    }

    @Test
    fun `an unreachable server leaves the defaults and is logged as a low severity error`() {
        server.config.put("Analytics_Debug_Popup", "MiniEvents")
        // Stopped before start, so the fetch cannot reach any server.
        stopServer()

        val graph = start()

        assertEquals("None", graph.configurationRepository.get().getString(R.string.analytics_popup_state))
        assertFalse(graph.manager.get().isConfigurationUpdated())
        assertEquals(ErrorSeverity.Low, graph.errors.single { it.message == "ACG update has failed" }.severity)
        graph.event<AppAcg.ConfigBundleDownloadFailed>()
        // An unreachable server is reported with the TIMED_OUT result.
        assertEquals(AppAcg.ConfigBundleAppStartResult.TIMED_OUT, graph.event<AppAcg.ConfigBundleAppStart>().result)
    }

    @Test
    fun `the values of an earlier start are used when the fetch fails`() {
        server.config.put("Analytics_Debug_Popup", "MiniEvents")
        // The first start stores MiniEvents; the second start's fetch then fails and the stored
        // value is used.
        start()
        stopServer()

        val graph = start()

        assertEquals("MiniEvents", graph.configurationRepository.get().getString(R.string.analytics_popup_state))
        // isConfigurationUpdated stays false because this start's own fetch failed, even though
        // stored values were applied.
        assertFalse(graph.manager.get().isConfigurationUpdated())
        assertEquals(AppAcg.ConfigBundleAppStartResult.TIMED_OUT, graph.event<AppAcg.ConfigBundleAppStart>().result)
    }

    @Test
    fun `a bundle the app cannot read leaves the defaults and is logged as a high severity error`() {
        val broken = MockWebServer()
        // The body stops in the middle of the JSON, so the request succeeds but reading it fails.
        broken.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("{\"config_items\": [{\"key\": "))
        broken.start()
        // Overrides the URL setUp set; tearDown clears the property afterwards.
        System.setProperty(SERVER_URL_PROPERTY, broken.url("/").toString())
        try {
            val graph = start()

            assertEquals("None", graph.configurationRepository.get().getString(R.string.analytics_popup_state))
            assertEquals(ErrorSeverity.High, graph.errors.single { it.message == "ACG update has failed" }.severity)
            // The one request the client made used this path.
            assertEquals("/app-config-gateway/configbundle/v2/", broken.takeRequest().requestUrl!!.encodedPath)
        } finally {
            broken.shutdown()
        }
    }
}
