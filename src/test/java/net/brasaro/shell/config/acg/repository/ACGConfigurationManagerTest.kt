/*
 * Builds a real configuration manager through its factory over an in-memory repository holding the
 * given items, then registers metadata per id, calls join with a locale, and reads the resolved
 * values by id. Collaborators that the tests don't inspect are proxies that answer null to every
 * call. Problems the manager logs at info level land in the errors list, which each test checks
 * last. Metadata must be added, and join called, before any value is read.
 */
package net.brasaro.shell.config.acg.repository

import java.lang.reflect.Proxy
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.shell.acg.di.ACGComponent
import net.brasaro.shell.acg.di.AcgConfigurationManagerFactory
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.acg.model.model.Config
import net.brasaro.shell.config.acg.model.model.Experiment
import net.brasaro.shell.config.acg.storage.ACGRepository
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.DebugItem
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.logging.model.InfoItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * How the fetched config items become the values the app reads: boolean words in any case, a
 * string item read as the registered type, the default for a missing item, an unreadable value or
 * a locale the item is not enabled on, and an error logged for the unreadable one.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = android.app.Application::class)
class ACGConfigurationManagerTest {

    /**
     * Filled only by the logger's i method; JUnit builds a new test instance for each test method,
     * so each test starts with an empty list.
     */
    private val errors = mutableListOf<String>()

    /**
     * Gives a dynamic proxy of interface T whose every method returns null, so it only suits
     * collaborators whose called methods return objects or nothing; unboxing null for a primitive
     * return would throw.
     */
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Items are keyed by their key, so of two items with the same key only the last one stays in
     * the repository map.
     */
    private fun manager(items: List<Config>): ACGConfigurationManager {
        val repository = object : ACGRepository {
            override val isConfigurationUpdated = true
            override var configuration: Map<String, Config> = items.associateBy { it.key }
            override var experiments: Map<String, Experiment> = emptyMap()
        }
        val logger = object : Logger {
            override fun d(debugItem: DebugItem) {}
            override fun e(errorItem: ErrorItem) {}
            // Only info items are kept; debug and error items are dropped, so the error checks
            // count what the manager reports at info level.
            override fun i(infoItem: InfoItem) { errors += infoItem.toString() }
        }
        return AcgConfigurationManagerFactory.provideAcgConfigurationManager(ACGComponent(), logger,
            RuntimeEnvironment.getApplication(), repository, noOp<ExperimentAnalyticsProvider>(),
            noOp<AppBuildInfo>(), noOp<MinieventLogger>())
    }

    /**
     * Registers a boolean item with the primitive boolean class as its type; with locales left
     * empty, the first test's items resolve under en-GB.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ACGConfigurationManager.flag(id: Int, name: String, default: Boolean, locales: List<String> = emptyList()) =
        addConfigMetaData(ACGConfigMetaData(id, name, default, locales, emptyList(), java.lang.Boolean.TYPE as Class<Boolean>))

    @Test
    fun fetchedItemsResolveToTheRegisteredTypes() {
        // The boolean words come in different cases, YES and Off, a string-typed item holds
        // "true", and id 4 has no fetched item at all.
        val manager = manager(listOf(
            Config("shouting", "YES", "boolean"), Config("off", "Off", "boolean"),
            Config("as_text", "true", "string"), Config("title", "Hello", "string")))
        manager.flag(1, "shouting", false)
        manager.flag(2, "off", true)
        manager.flag(3, "as_text", false)
        manager.flag(4, "missing", true)
        manager.addConfigMetaData(ACGConfigMetaData(5, "title", "Default", emptyList(), emptyList(), String::class.java))
        // join runs after every metadata is added, and the values read below are the ones resolved
        // for this locale.
        manager.join("en-GB")

        // Ids 1 to 4 give: YES read as true, Off read as false, the string item "true" read as
        // true, and the missing item falling back to its default true.
        assertEquals(listOf(true, false, true, true), (1..4).map { manager.getBoolean(it) })
        assertEquals("Hello", manager.getString(5))
        // None of these cases logs anything, the missing item included.
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun unreadableOrPinnedItemsKeepTheDefault() {
        // "1" is not one of the accepted boolean words, and the pinned item is enabled only for
        // fr-FR while the joined locale is de-DE.
        val manager = manager(listOf(Config("numeric", "1", "boolean"), Config("pinned", "false", "boolean")))
        manager.flag(1, "numeric", true)
        manager.flag(2, "pinned", true, locales = listOf("fr-FR"))
        manager.join("de-DE")

        // Both keep their default true: the first because its value can't be read, the second
        // although its fetched value is false.
        assertEquals(listOf(true, true), listOf(manager.getBoolean(1), manager.getBoolean(2)))
        // Exactly one recorded entry mentions the unreadable item; entries about the pinned item
        // are not checked.
        assertEquals(1, errors.count { "numeric" in it })
    }
}
