package net.brasaro.app.application

import android.content.Intent
import localserver.CarHireQuotesService.Car
import net.brasaro.carhire.calendar.CarHireDayViewParentFragment
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Deferred links: at the first start the app is opened through a link of the link service (one
 * the share link generator made for a car hire search); the splash waits for the link service's
 * session (the Branch stand-in asks the stand-in server), which hands over the deep link behind the
 * link, and routes it: the car hire results open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class DeferredLinkTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a link service link opened at first start routes to the deep link behind it`() {
        app.server.carHireQuotes.putOffer("EDI", Car("g-panda", "Fiat Panda", "economy", "4-5_door", "manual", 4, 2), "Rent Co", 120.0)
        val link = app.server.branchLinks.createLink("example://carhiredayview?pickupplace=EDI&pickupplacename=Edinburgh" +
            "&pickuptime=2030-05-01T10:00&dropofftime=2030-05-04T10:00", "share")
        val splash = app.openLink(link)

        var routed: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (routed == null) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            app.idle()
            Thread.sleep(10)
            routed = shadowOf(splash).nextStartedActivity
        }
        assertEquals(GlobalNavActivity::class.java.name, routed!!.component?.className)
        val screen = Robolectric.buildActivity(GlobalNavActivity::class.java, routed).setup().get()
        app.idle()
        assertEquals(1, screen.allFragments().filterIsInstance<CarHireDayViewParentFragment>().size)
    }
}
