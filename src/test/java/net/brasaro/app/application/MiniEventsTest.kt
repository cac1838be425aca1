package net.brasaro.app.application

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import net.brasaro.schemas.Apps
import net.brasaro.schemas.HomeExplore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Analytics mini events: the mini event logger the app's wiring builds sends the events the
 * screens log (home's explore widget its view) in batches to the event collector, each stamped
 * with its own id and sequence number, once the start's analytics logged the user's experiment
 * allocation and preferences; the core analytics events of the start reach their own collector.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class MiniEventsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `home's explore widget view reaches the event collector as a stamped mini event`() {
        // The allocation event is logged only for a user in at least one experiment.
        app.server.config.putExperiment("home_recents", 2, mapOf("with" to emptyMap()))
        app.launchMainScreen()
        // The logger holds the events of a start until it knows the allocation; those stored before
        // it learnt it go out after the next start, when the user comes back.
        app.leaveAndReturn()
        val viewSchema = HomeExplore.ExploreWidgetView.getDescriptor().fullName

        // The logger drains its stored events at each start; when two drains overlap, an event can
        // go out twice: each event counts once, by its id.
        val events = app.awaitMiniEvents { events -> events.any { it.schema == viewSchema } }
            .distinctBy { it.header.guid }

        assertEquals(1, events.count { it.schema == viewSchema })
        val headers = events.map { it.header }
        assertTrue(headers.all { it.guid.isNotBlank() })
        val sequence = headers.map { it.sequenceNumber }
        assertTrue(sequence.toString(), sequence.all { it > 0 } && sequence.toSet().size == sequence.size)
        // Every event carries the allocation and the preferences the logger waited for.
        assertTrue(headers.all { it.experimentAllocationId.isNotBlank() && it.userPreferencesGuid.isNotBlank() })
    }

    @Test
    fun `the logger sends its events as the user leaves the app, ahead of its heartbeat`() {
        app.server.config.putExperiment("home_recents", 2, mapOf("with" to emptyMap()))
        app.launchMainScreen()
        // The logger keeps the start's events back until it knows the allocation; it stores them to
        // send once it does, which may take longer than the start on a busy machine.
        app.awaitUntil(45_000) { batchesToSend() > 0 }

        // The process lifecycle tells the logger the app went to the background; its heartbeat
        // would send only 30 s after the start.
        app.mainScreen.pause().stop()
        app.awaitUntil(15_000) { app.server.miniEvents.events().isNotEmpty() }
    }

    @Test
    fun `the start's core analytics event reaches the core analytics collector`() {
        app.launchMainScreen()

        // The Grappler client sends its queue on its first tick, 15 s after the first event (the
        // first batch may still hold events an earlier test of this process queued).
        app.awaitUntil(45_000) { app.server.grappler.events().any { it.event.appsEventKind == Apps.Event.AppsEventKind.APP_START } }
        val sent = app.server.grappler.events()
        // A release build posts to the apps topic.
        assertEquals(setOf("apps"), sent.map { it.topic }.toSet())
    }

    @Test
    fun `the start's core analytics event reports the pixel ratio and the screen diagonal each in its own field`() {
        app.launchMainScreen()

        app.awaitUntil(45_000) { app.server.grappler.events().any { it.event.appsEventKind == Apps.Event.AppsEventKind.APP_START } }
        val details = app.server.grappler.events().first { it.event.appsEventKind == Apps.Event.AppsEventKind.APP_START }
            .event.eventHeader.clientDetails
        val ratio = details.devicePixelRatioInt
        // Pixels per dp: the screen's density.
        assertEquals(RuntimeEnvironment.getApplication().resources.displayMetrics.density.toDouble(),
            ratio.amount / Math.pow(10.0, ratio.precision.toDouble()), 0.001)
        assertTrue(details.allFields.keys.any { it.name == "diagonal_screen_size_int" })
    }

    /** The batches the logger has stored to send, in its own database (none before it creates it). */
    private fun batchesToSend(): Long {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("minievents_db")
        if (!file.exists()) return 0
        return try {
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { DatabaseUtils.queryNumEntries(it, "batch_message") }
        } catch (e: SQLiteException) {
            0 // its tables are not made yet
        }
    }
}
