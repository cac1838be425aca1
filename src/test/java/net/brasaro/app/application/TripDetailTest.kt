package net.brasaro.app.application

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A trip tapped on the trips tab opens its detail, loaded from the stand-in trips service: its title and, on its
 * first section, the two flights saved in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TripDetailTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a trip tapped on the trips tab shows its detail with its saved flights`() {
        val (main, _) = app.launchSignedInWithTwoTrips()
        app.openTripsTab(main, "Lisbon weekend")
        val detail = app.openTripDetail(main, "Lisbon weekend").requireView()
        val flights = app.sectionItems(detail, 2)
        assertEquals(listOf("Return", "One way"), textsOf(flights, net.brasaro.trips.R.id.variant_label))
        assertEquals(listOf("LIS", "OPO"), textsOf(flights, net.brasaro.trips.R.id.destination_airport_name))
    }
}
