/*
 * Checks the departure and return dates a flight search gets by default once FlightsConfigurations
 * has registered its values into an ACGGraph read from a local configuration server. Each test
 * starts that server and publishes its address as the server URL property. A test may put day
 * counts into the server's config before defaultDates joins a graph. The dates then come from a
 * DefaultSearchConfigFactory built on that graph, relative to a fixed UTC afternoon.
 */
package net.brasaro.go.acgconfig

import android.app.Application
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import localserver.LocalServer
import net.brasaro.go.platform.flights.util.DefaultSearchConfigFactory
import net.brasaro.shell.config.acg.ACGGraph
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The default flight search dates come from the two day counts FlightsConfigurations registers:
 * departure that many days ahead, return counted on from the departure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlightsConfigurationsTest {

    private val server = LocalServer()

    @Before
    fun setUp() {
        // Set before any test builds its graph, so the configuration the graph reads comes from
        // this server.
        System.setProperty(SERVER_URL_PROPERTY, server.start())
    }

    @After
    fun tearDown() {
        // Cleared so later tests in the same JVM do not pick up the address of a server that is
        // being shut down.
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun defaultDates(): Pair<Date, Date> {
        val context = RuntimeEnvironment.getApplication()
        val joined = ACGGraph(context).join { FlightsConfigurations(it).initialize() }
        // Fixed at 15:30 UTC on day 10, while the expected dates are midnight UTC, so the
        // assertions also require the factory to drop the time of day.
        val today = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(2026, Calendar.MARCH, 10, 15, 30)
        }
        return DefaultSearchConfigFactory(joined).getDefaultDates(today)
    }

    private fun utcDay(day: Int): Date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        clear()
        set(2026, Calendar.MARCH, day)
    }.time

    @Test
    fun `by default the search departs in a week and returns a week later`() {
        val (departure, inbound) = defaultDates()

        // With the default counts, day 10 plus 7 gives a departure on day 17, and 7 more days
        // gives a return on day 24.
        assertEquals(utcDay(17), departure)
        assertEquals(utcDay(24), inbound)
    }

    @Test
    fun `the configuration service sets both day counts`() {
        // Put before defaultDates builds the graph: offset 3 moves day 10 to day 13, and duration
        // 2 sets the return on day 15.
        server.config.put("config_default_flight_departure_offset_days", "3")
        server.config.put("config_default_flight_duration_days", "2")

        val (departure, inbound) = defaultDates()

        assertEquals(utcDay(13), departure)
        assertEquals(utcDay(15), inbound)
    }
}
