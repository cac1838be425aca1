/*
 * Exercises the ACG rules without the LocalServer. It checks how a bundle from a MockWebServer is
 * read into stored configs and experiments, how stored values resolve against registered configs
 * through the manager's join, and how a damaged stored file is read. JUnit builds a new instance
 * per test, so each test gets its own ACGGraph. The helpers register and join put stored configs
 * straight into the repository and join them for the "en-GB" locale.
 */
package net.brasaro.shell.config.acg

import android.app.Application
import java.io.File
import java.util.concurrent.TimeUnit
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.model.model.Config
import net.brasaro.shell.config.acg.model.model.Experiment
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * The rules the remote config rests on: how a config bundle is read into configs and experiments,
 * how stored values resolve against the registered configs, and how the stored bundle survives a
 * damaged file.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class ACGConfigurationRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val graph = ACGGraph(context)

    private fun register() = graph.baseRepository.get().apply {
        addBooleanConfig(R.string.tweak_force_local_defaults, "Force_local_defaults", false).build()
        // Android_Tweaks defaults to true here, so an unreadable value that keeps the default
        // reads as true.
        addBooleanConfig(R.string.tweak_manager_in_release, "Android_Tweaks", true).build()
        addStringConfig(R.string.analytics_popup_state, "Analytics_Debug_Popup", "None").build()
    }

    private fun join(vararg configs: Config) {
        register()
        // Sets the stored configuration directly, keyed by config key, instead of fetching it.
        graph.repository.get().configuration = configs.associateBy { it.key }
        graph.manager.get().join("en-GB")
    }

    @Test
    fun `a bundle with missing fields and repeated names is read with defaults and the later entry kept`() {
        val server = MockWebServer()
        // The body holds an experiment without a version, repeated experiment and config names, a
        // config with no type, one with no value, one with no key and an unknown top-level field.
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"experiments": [{"name": "Copy", "variant": "A"}, {"name": "Copy", "variant": "B", "version": 3}],
                   "config_items": [{"key": "Analytics_Debug_Popup", "value": "Verbose"},
                                    {"key": "Android_Tweaks", "type": "boolean"},
                                    {"key": "Android_Tweaks", "value": "off", "type": "boolean"},
                                    {"value": "lost"}],
                   "unknown": 1}"""
            )
        )
        server.start()
        // This class has no setUp, so the property is set here and cleared in finally.
        System.setProperty(SERVER_URL_PROPERTY, server.url("/").toString())
        try {
            graph.client.get().update(5000, TimeUnit.MILLISECONDS, "Normal")
        } finally {
            System.clearProperty(SERVER_URL_PROPERTY)
            server.shutdown()
        }

        // A missing type reads as string, the later Android_Tweaks entry replaces the earlier one
        // with its value "off" kept as given, and the entry with no key still lands in the map.
        assertEquals(
            mapOf(
                "Analytics_Debug_Popup" to Config("Analytics_Debug_Popup", "Verbose", "string"),
                "Android_Tweaks" to Config("Android_Tweaks", "off", "boolean"),
                "" to Config("", "lost", "string")
            ),
            graph.repository.get().configuration
        )
        // Of the two Copy entries, the later one (version 3) is kept.
        assertEquals(mapOf("Copy" to Experiment("Copy", "B", 3)), graph.repository.get().experiments)
    }

    @Test
    fun `stored values resolve by their type and unreadable ones keep the default`() {
        // Type names match regardless of case; YES resolves to true, while maybe cannot be read as
        // a boolean.
        join(
            Config("Analytics_Debug_Popup", "Verbose", "STRING"),
            Config("Force_local_defaults", "YES", "Boolean"),
            Config("Android_Tweaks", "maybe", "boolean")
        )
        val repository = graph.configurationRepository.get()

        assertEquals("Verbose", repository.getString(R.string.analytics_popup_state))
        assertTrue(repository.getBoolean(R.string.tweak_force_local_defaults))
        // maybe keeps the default true and is logged as an info item carrying the config key.
        assertTrue(repository.getBoolean(R.string.tweak_manager_in_release))
        assertEquals(
            mapOf("ConfigItemKey" to "Android_Tweaks"),
            graph.infos.single { it.name == "ConfigRepositoryValuesResolutionError" }.context
        )
    }

    @Test
    fun `a stored value of an unknown type keeps the default, and an unregistered config throws`() {
        // number is not a type the resolution reads, so the default None stays.
        join(Config("Analytics_Debug_Popup", "Verbose", "number"))
        val repository = graph.configurationRepository.get()

        assertEquals("None", repository.getString(R.string.analytics_popup_state))
        // tweak_section_acg_config_items was never registered, so reading it throws.
        val thrown = runCatching { repository.getString(R.string.tweak_section_acg_config_items) }.exceptionOrNull()
        assertTrue(thrown is RuntimeException)
    }

    @Test
    fun `a damaged stored bundle reads as empty, is logged and removed`() {
        // Written before the repository is first obtained, so its first read meets the damaged
        // file.
        val file = File(context.filesDir, "acg_configs.json")
        file.writeText("{\"Android_Tweaks\": {\"key\": ")

        assertEquals(emptyMap<String, Config>(), graph.repository.get().configuration)
        // The damaged file produces exactly one error, of low severity.
        assertEquals(ErrorSeverity.Low, graph.errors.single().severity)
        assertFalse(file.exists())
        assertFalse(graph.repository.get().isConfigurationUpdated)
    }
}
