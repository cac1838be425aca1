/*
 * Exercises FeedbackManagerImpl and VersionFeedbackStoreImpl over two real SharedPreferences
 * files. One file holds the home load count and shown state, the other the record of feedback per
 * version. The fake AppStartCounter treats three or more starts as a normal launch and one or
 * fewer as the first. The manager helper skips the clear calls that a session makes, and
 * tryHandle(false) returning true means the pop-up is taken. ConfigStrings.VERSION_NAME is a
 * shared static, so each test that sets it restores null in a finally block.
 */
package net.brasaro.go.feedback.dialog

import android.app.Application
import android.content.Context
import net.brasaro.shell.appstart2.AppStartCounter
import net.brasaro.shell.config.local.ConfigStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * When the start-up chain's feedback handler takes the pop-up: the home loads of the sessions, a
 * booking loaded, the first launch, a version's feedback already given, the pop-up already shown or
 * suppressed, and the reset when the version changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackManagerImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("Feedback", Context.MODE_PRIVATE)
    private val versionPrefs = context.getSharedPreferences("UserFeedbackPreferences", Context.MODE_PRIVATE)
    /**
     * The counter reads this live, so changing it mid-test changes isFirstLaunch for the next
     * manager.
     */
    private var starts = 3

    private val counter = object : AppStartCounter {
        override val isFirstLaunch get() = starts <= 1
        override fun incrementStartCount() {
            starts++
        }
    }

    private fun manager(version: String = "1.0") =
        FeedbackManagerImpl(prefs, version, VersionFeedbackStoreImpl(versionPrefs, counter), null)

    /** One app session: the manager the graph builds, and home opened twice (the chain's reset). */
    private fun session(version: String = "1.0") = manager(version).also {
        it.clear()
        it.clear()
    }

    /**
     * Stores state as if three home loads had happened and a booking had been loaded, so a manager
     * built without sessions is ready to show.
     */
    private fun earlierRuns(homeLoads: Int) =
        prefs.edit().putInt("home_loaded_count", homeLoads).putBoolean("booking_loaded", true).commit()

    @Test
    fun showsFromTheSecondToTheFourthHomeLoadOnceABookingWasLoaded() {
        // Session 1 gives false. Session 2 gives false until a booking is recorded, then true.
        // Sessions 3 and 4 give true, and session 5 gives false. Five sessions leave a count of 5,
        // so the count rises once per session and not once per clear call.
        assertFalse(session().tryHandle(false))
        val second = session()
        assertFalse(second.tryHandle(false))
        second.recordBookingLoaded()
        assertTrue(second.tryHandle(false))
        assertTrue(session().tryHandle(false))
        assertTrue(session().tryHandle(false))
        assertFalse(session().tryHandle(false))
        assertEquals(5, prefs.getInt("home_loaded_count", 0))
    }

    @Test
    fun notOnTheFirstLaunchNorWhenShownSuppressedOrGivenForTheVersion() {
        earlierRuns(3)
        assertTrue(manager().tryHandle(false))
        starts = 1
        // With starts at 1 the counter reports a first launch, which blocks the pop-up despite the
        // stored loads.
        assertFalse(manager().tryHandle(false))
        starts = 3

        val suppressed = manager()
        suppressed.suppressFeedback()
        assertFalse(suppressed.tryHandle(false))

        ConfigStrings.VERSION_NAME = "1.0"
        try {
            // The record is stored against version 1.0, read from ConfigStrings. Clearing the
            // version file below makes the pop-up available again.
            VersionFeedbackStoreImpl(versionPrefs, counter).recordVersionFeedbackGiven()
            assertFalse(manager().tryHandle(false))
        } finally {
            ConfigStrings.VERSION_NAME = null
        }
        versionPrefs.edit().clear().commit()
        assertTrue(manager().tryHandle(false))

        // activate on one manager is stored, so a new manager built afterwards declines.
        manager().activate()
        assertFalse(manager().tryHandle(false))
    }

    @Test
    fun feedbackGivenForOneVersionIsAskedAgainForTheNext() {
        try {
            ConfigStrings.VERSION_NAME = "1.0"
            VersionFeedbackStoreImpl(versionPrefs, counter).recordVersionFeedbackGiven()
            ConfigStrings.VERSION_NAME = "2.0"
            // The record names 1.0, so the store asks again once the version reads 2.0.
            assertTrue(VersionFeedbackStoreImpl(versionPrefs, counter).shouldShowVersionFeedback())
        } finally {
            ConfigStrings.VERSION_NAME = null
        }
    }

    @Test
    fun aNewVersionStartsTheCountOver() {
        earlierRuns(3)
        val shown = manager("1.0")
        assertTrue(shown.tryHandle(false))
        shown.activate()
        assertFalse(manager("1.0").tryHandle(false))

        // The first 2.0 manager declines even though 1.0 had enough loads. A 2.0 session that
        // records a booking, followed by another 2.0 session, then takes the pop-up.
        assertFalse(manager("2.0").tryHandle(false))
        session("2.0").recordBookingLoaded()
        assertTrue(session("2.0").tryHandle(false))
    }
}
