package net.brasaro.app.application

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.go.R
import net.brasaro.go.dayview.di.DayViewParentFragment
import net.brasaro.go.platform.flights.share.activity.ShareActivity
import net.brasaro.go.share.view.ShareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sharing a flights search: once the link-opened day view has its results, it shows the share
 * button; tapping it opens the share screen, which hands the picked app a link to the day view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsDayViewShareTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the day view's share button shares a link to the day view`() {
        val messenger = ComponentName("com.example.messenger", "com.example.messenger.Compose")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(messenger)
            addIntentFilterForActivity(messenger, IntentFilter(Intent.ACTION_SEND).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("text/plain")
            })
        }
        app.putDublinAndBarcelona()
        app.server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", java.time.LocalTime.of(7, 30), 150, 80)
        val screen = app.openFlightsDayViewLink("example://flightsdayview?origin=DUB&destination=BCN&outbounddate=2030-05-14&adults=2")
        val dayView = screen.allFragments().filterIsInstance<DayViewParentFragment>().single()

        // The share button comes with the polled results.
        var button: View? = null
        app.awaitUntil {
            button = dayView.childFragmentManager.fragments.filterIsInstance<ShareFragment>().singleOrNull()?.view?.findViewById(R.id.share_fab)
            button != null
        }
        assertEquals(View.VISIBLE, button!!.visibility)
        button!!.performClick()
        var opened: Intent? = null
        app.awaitUntil { opened = shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == ShareActivity::class.java.name }; opened != null }
        val share = Robolectric.buildActivity(ShareActivity::class.java, opened).setup().get()

        val list = share.findViewById<RecyclerView>(R.id.share_list)!!
        app.awaitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var sent: Intent? = null
        app.awaitUntil { sent = shadowOf(share).nextStartedActivityForResult?.intent; sent != null }
        assertEquals(messenger, sent!!.component)
        val link = sent!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val deeplink = app.server.branchLinks.deeplinkOf(link)
        assertTrue("$link: $deeplink", deeplink!!.contains("flightsdayview") && deeplink.contains("BCN"))
    }
}
