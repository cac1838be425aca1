/*
 * Tests DefaultProcessStartHelper's start statistics: a start count and a running mean of days
 * between starts. Both are kept in the ProcessStartHelperPref SharedPreferences and sent in an
 * analytics event. setUp installs a real AnalyticsDispatcherImpl as the global instance. Its async
 * dispatcher copies each dispatched context into dispatched, and a root provider is registered
 * with it. Each test seeds the preferences, records one start and reads the single event. The last
 * test checks that the factory gives each caller a separate helper.
 */
package net.brasaro.shell.applaunch.appstart

import android.content.Context
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.concurrent.TimeUnit
import net.brasaro.shell.config.local.ConfigStrings
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherImpl
import net.brasaro.shell.coreanalytics.AsyncAnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.RootAnalyticsDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The process start statistics that the analytics start event carries: how many starts this app
 * version has seen and the running mean of days between them, kept across starts and reset when
 * the app version changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProcessStartStatisticsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("ProcessStartHelperPref", Context.MODE_PRIVATE)
    /**
     * Each event is copied into a new HashMap, so what the test reads cannot change afterwards.
     */
    private val dispatched = mutableListOf<Map<String, Any?>>()

    /**
     * Root analytics node with no view, no ids and no context of its own, registered before any
     * event is dispatched.
     */
    private val root = object : RootAnalyticsDataProvider {
        override fun getName() = "App"
        override fun getSelfId(): Int? = null
        override fun getParentId(): Int? = null
        override fun getRootView(): View? = null
        override fun resolveParent(pool: Iterable<WeakTreeItemWrapper>): WeakTreeItemWrapper? = null
        override fun fillContext(context: MutableMap<String?, Any?>) {}
    }

    @Before
    fun setUp() {
        // Fallback version for currentVersion, used when the package info carries no version name.
        ConfigStrings.VERSION_NAME = "7.1"
        val dispatcher = AnalyticsDispatcherImpl()
        dispatcher.init(object : AsyncAnalyticsDispatcher {
            override fun dispatch(context: Map<String, Any>, reportErrors: Boolean) {
                dispatched += HashMap<String, Any?>(context)
            }

            override fun clear() {}
        }, ObjectMapper())
        dispatcher.register(root)
        // Replaces the global dispatcher, so the helper's events reach this test's recorder.
        @Suppress("DEPRECATION")
        AnalyticsDispatcher.instance = dispatcher
    }

    /** The version the helper compares with: the package's, else the configured one. */
    private fun currentVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ConfigStrings.VERSION_NAME

    /**
     * Matches by key suffix, so any prefix on the dispatched key does not matter. single fails the
     * test if no key, or more than one key, ends with the suffix.
     */
    private fun valueOf(event: Map<String, Any?>, key: String): Any? =
        event.entries.single { it.key.endsWith(key) }.value

    @Test
    fun theFirstStartCountsOneWithNoAverage() {
        val helper = DefaultProcessStartHelper()
        helper.recordProcessStart(context)

        val event = dispatched.single()
        assertTrue((event["ProviderNames"] as List<*>).contains("ProcessStart"))
        assertEquals(1, valueOf(event, "ProcessStartCount"))
        // With no earlier start there is no gap to average, so the mean is reported as 0.
        assertEquals(0, valueOf(event, "AverageTimeBetweenProcessStartsInDays"))
        assertEquals(1, prefs.getInt("key_process_start_count", 0))
        // The time saved as the last start is exactly the helper's processStartTime.
        assertEquals(helper.processStartTime, prefs.getLong("key_last_app_start", -1))
        assertEquals(currentVersion(), prefs.getString("key_app_version", null))
    }

    @Test
    fun aLaterStartFoldsTheDaysSinceTheLastStartIntoTheMean() {
        // Three starts so far with a mean gap of 2 days, the last one 5 days ago: (2 * 2 + 5) / 3 = 3.
        prefs.edit()
            .putString("key_app_version", currentVersion())
            .putInt("key_process_start_count", 3)
            .putInt("key_average_time", 2)
            .putLong("key_last_app_start", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(5) - 1000)
            .commit()

        DefaultProcessStartHelper().recordProcessStart(context)

        val event = dispatched.single()
        // Count goes from the seeded 3 to 4, while the mean becomes the 3 from the comment above.
        assertEquals(4, valueOf(event, "ProcessStartCount"))
        assertEquals(3, valueOf(event, "AverageTimeBetweenProcessStartsInDays"))
        assertEquals(4, prefs.getInt("key_process_start_count", 0))
        assertEquals(3, prefs.getInt("key_average_time", 0))
    }

    @Test
    fun aNewAppVersionStartsTheStatisticsAfresh() {
        // The stored version differs from the current one, so the count of 9 and the mean of 4
        // must be thrown away rather than extended.
        prefs.edit()
            .putString("key_app_version", "an-older-version")
            .putInt("key_process_start_count", 9)
            .putInt("key_average_time", 4)
            .putLong("key_last_app_start", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30))
            .commit()

        DefaultProcessStartHelper().recordProcessStart(context)

        val event = dispatched.single()
        assertEquals(1, valueOf(event, "ProcessStartCount"))
        assertEquals(0, valueOf(event, "AverageTimeBetweenProcessStartsInDays"))
        // The stored version is rewritten to the current one, so the next start builds on these
        // fresh statistics.
        assertEquals(currentVersion(), prefs.getString("key_app_version", null))
    }

    @Test
    fun theFactoryGivesEachCallerItsOwnHelper() {
        // One helper comes through the provider's get, the other straight from createInstance.
        val first = ProcessStartHelperFactory.getInstance().get()
        val second = ProcessStartHelperFactory.createInstance()

        first.recordProcessStart(context)

        assertTrue(first !== second)
        // The second helper never recorded a start, so its processStartTime is still 0; recording
        // on the first did not touch it.
        assertEquals(0L, second.processStartTime)
    }
}
