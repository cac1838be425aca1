/*
 * Checks the nearby map a JS navigation push opens from a hotel's coordinates. The places service
 * is seeded with three attractions and one hotel; the push goes through the NavigationBridge
 * module; the started activity is built from its intent; and the test waits for the map's carousel
 * adapter to fill. Only two names are expected: the hotel and Montserrat are left out, and Park
 * Guell, seeded with 900, comes before Picasso Museum, seeded with 120.
 */
package net.brasaro.app.application

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.JavaOnlyMap
import net.brasaro.app.di.search2.NearbyMapFragment
import net.brasaro.app.topics.ui.TopicCarouselAdapter
import net.brasaro.go.R
import net.brasaro.reactnativecore.nativemodule.NavigationModule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The nearby map a hotel page opens (a JS push of "HDBNearbyMap" with the hotel's place): its
 * carousel lists the attractions the places service finds near it, the most reviewed first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class NearbyMapTest {

    @get:Rule
    val app = AppProcess()

    @Before
    fun noEngine() = JsSide.noEngine()

    @Test
    fun `a hotel's nearby map lists the attractions near it, the most reviewed first`() {
        app.server.nearbyPlaces.place("p1", "Picasso Museum", "Attraction", 41.3852, 2.1809, 120)
        app.server.nearbyPlaces.place("p2", "Park Guell", "Attraction", 41.4145, 2.1527, 900, "2")
        app.server.nearbyPlaces.place("h1", "Hotel Arts", "Hotel", 41.3868, 2.1963, 500, "3")
        app.server.nearbyPlaces.place("p3", "Montserrat", "Attraction", 41.5933, 1.8376, 700)
        val main = app.launchMainScreen()
        JsSide(main).module<NavigationModule>("NavigationBridge").push("HDBNearbyMap", JavaOnlyMap.of("latitude", 41.3874, "longitude", 2.1686), null)
        val opened = shadowOf(main).nextStartedActivity
        // The activity class is read from the intent's component name, and asSubclass throws if it
        // is not a FragmentActivity; building it with the same intent hands it the pushed
        // coordinates.
        val screen = Robolectric.buildActivity(Class.forName(opened.component!!.className).asSubclass(FragmentActivity::class.java), opened).setup().get()
        app.idle()

        val map = screen.allFragments().filterIsInstance<NearbyMapFragment>().single()
        val carousel = map.requireView().findViewById<RecyclerView>(R.id.topicCarouselView)!!.adapter as TopicCarouselAdapter
        // The carousel fills only after the places reply arrives, so the looper is idled on each
        // poll.
        app.awaitUntil { app.idle(); carousel.itemCount > 0 }
        // Items are read from the adapter, so the order checked is the adapter's, not what happens
        // to be laid out.
        assertEquals(listOf("Park Guell", "Picasso Museum"), (0 until carousel.itemCount).map { carousel.getItem(it).name })
    }
}
