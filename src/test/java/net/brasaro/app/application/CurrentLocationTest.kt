/*
 * Checks the app's current-location lookup against places put on the test server's geo service, in
 * two ways: by calling the day view dependencies' currentLocation directly with a callback, and
 * through the origin autosuggest of a flights day view opened from home. Each test follows the
 * same order. It puts the places first, then enables GPS on the screen's LocationManager shadow
 * and simulates a fix. Last, it waits for the result, because the lookup finishes only after later
 * idling of the app.
 */
package net.brasaro.app.application

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.currentlocation.contract.CurrentLocationCallback
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.DayViewDependencies
import net.brasaro.shell.bootstrap.fromContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Current location, as the flights search screens ask the app graph for it (their "current location"
 * row): once the program has started, the device's position from the platform's location service is
 * matched to the nearest airport of the places database the app ships, and its city comes back as
 * the stand-in geo service describes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class CurrentLocationTest {

    /**
     * The rule supplies the server, the screens and the idle and wait helpers that both tests use.
     */
    @get:Rule
    val app = AppProcess()

    @Test
    fun `the device's position gives the city of its nearest airport`() {
        app.server.flightsGeo.apply {
            put(1, "UK", "United Kingdom", "Country", 54.0, -2.0, "Europe/London")
            // Only a country and a city are put here, so the city is the place this lookup can
            // return.
            put(27536640, "EDIN", "Edinburgh", "City", 55.95, -3.19, "Europe/London", parentId = 1)
        }
        val screen = app.launchMainScreen()
        shadowOf(screen.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // The fix is a few hundredths of a degree from the Edinburgh city entry, and there is
            // no other candidate near it.
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.97; longitude = -3.17 })
        }

        // The callback only records its result; the polling loop below stops as soon as either of
        // these is set.
        var found: Place? = null
        var failed: Throwable? = null
        fromContext(screen).getAppComponent<DayViewDependencies>().currentLocation
            .findCurrentLocation(object : CurrentLocationCallback {
                override fun onCurrentLocationFound(place: Place) { found = place }
                override fun onFailedToFindCurrentLocation(throwable: Throwable) { failed = throwable }
            })
        // The loop idles the app and sleeps 10 ms per pass, so results posted from other threads
        // get a chance to arrive. It fails with "timed out" once 10 000 ms pass with neither
        // callback called.
        val deadline = System.currentTimeMillis() + 10_000
        while (found == null && failed == null) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            app.idle()
            Thread.sleep(10)
        }
        // The failure is checked first, so an error from the lookup shows in the assertion rather
        // than as a null pointer from found!!.
        assertNull(failed)
        assertEquals("EDIN", found!!.id)
        assertEquals("Edinburgh", found!!.name)
    }

    @Test
    fun `the origin autosuggest's current location row shows the airport the device is at, and picking it fills the header`() {
        app.server.flightsGeo.apply {
            put(1, "UK", "United Kingdom", "Country", 54.0, -2.0, "Europe/London")
            put(27536640, "EDIN", "Edinburgh", "City", 55.95, -3.19, "Europe/London", parentId = 1)
            put(95673827, "EDI", "Edinburgh", "Airport", 55.95, -3.37, "Europe/London", parentId = 27536640)
            put(27541852, "GLAS", "Glasgow", "City", 55.86, -4.25, "Europe/London", parentId = 1)
            put(95673718, "GLA", "Glasgow", "Airport", 55.87, -4.43, "Europe/London", parentId = 27541852)
        }
        // Location permissions are granted app-wide before the day view opens, which this test
        // needs and the direct lookup above does not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val dayView = app.openFlightsDayView()
        shadowOf(dayView.requireActivity().getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // This fix is 0.01 degrees of longitude from the EDI airport (-3.37) and more than a
            // degree from GLA (-4.43), so Edinburgh is the nearest.
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.95; longitude = -3.36 })
        }
        dayView.header.requireView().findViewById<View>(R.id.fromHolder)!!.performClick()
        app.idle()

        val suggest = dayView.childFragmentManager.findFragmentByTag("AutoSuggestFragment")!!
        val list = suggest.requireView().findViewById<RecyclerView>(net.brasaro.go.R.id.list)!!
        val currentLocation = suggest.getString(net.brasaro.go.R.string.key_autosuggest_currentlocation)
        // It reads the rows again on each call because the list fills asynchronously. It matches
        // the row that carries both the current-location label and an Edinburgh text.
        fun here() = list.rows().firstOrNull { row -> currentLocation in row.texts() && row.texts().any { it.contains("Edinburgh") } }
        app.awaitUntil { here() != null }
        // Glasgow still appears in the list, so the current-location row sits among the other
        // suggestions and does not replace them.
        assertTrue(list.rows().any { row -> row.texts().any { it.contains("Glasgow") } })
        here()!!.performClick()

        val from = dayView.header.requireView().findViewById<TextView>(R.id.fromText)!!
        app.awaitUntil { from.text.contains("Edinburgh") }
        app.idle()
        // After the pick and an idle, the autosuggest fragment is no longer under its tag.
        assertNull(dayView.childFragmentManager.findFragmentByTag("AutoSuggestFragment"))
    }

    /** The list's rows as it lays them out on a tall screen, clickable. */
    private fun RecyclerView.rows(): List<View> {
        // Measuring at an exact 1080 by 100 000 px makes the RecyclerView lay out every row, not
        // only those that fit a normal screen, so each row exists as a child view.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 100_000)
        return (0 until childCount).map { getChildAt(it) }
    }
}
