package net.brasaro.app.application

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalTime
import localserver.MiniEventsCollectorService
import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.go.R
import net.brasaro.go.platform.flights.share.model.HotelDbookShareParams
import net.brasaro.hokkaido.compare.launch.factory.FlightsCompareCoreFragment
import net.brasaro.hokkaido.features.compare.searchbox.CompareSearchBoxFragment
import net.brasaro.schemas.SandboxWasabi
import net.brasaro.shell.bootstrap.fromContext
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Share links. The compare page's share button (the page the tweaks screen's compare entry opens):
 * once a search's results are shown and its search box closed, the button has the stand-in link
 * service make a link to the compare page and offers it to the apps that take shared text; the
 * chooser's callback, the manifest's share receiver, has the page log the app that took it. The
 * share screen, which the share navigators of the booking details and day view open through the
 * app's navigation (with a hotel page to share), lists those apps and hands the picked one the link
 * the link service made to the page's deep link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class ShareLinkTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the compare page's share button offers a link to the compare page`() {
        app.server.config.put("Android_Tweaks", "true", "boolean")
        // The mini event logger sends once the start logged the user's experiment allocation.
        app.server.config.putExperiment("home_recents", 2, mapOf("with" to emptyMap()))
        app.server.flightsCompare.putFlight("DUB", "BCN", "Ryanair", LocalTime.of(18, 5), 155, 45)
        app.server.flightsCompare.putFlight("BCN", "DUB", "Vueling", LocalTime.of(21, 0), 160, 60)
        val page = app.openTweak(app.launchMainScreen(), net.brasaro.hokkaido.R.string.open_compare_flights)
        page.allFragments().filterIsInstance<CompareSearchBoxFragment>().single()
            .requireView().findViewById<View>(net.brasaro.hokkaido.R.id.searchButton)!!.performClick()
        val compare = page.allFragments().filterIsInstance<FlightsCompareCoreFragment>().single().requireView()
        val results = compare.findViewById<RecyclerView>(net.brasaro.hokkaido.R.id.compareRecycler)!!
        app.awaitUntil { results.adapter!!.itemCount == 1 }
        // The search closes the search box over its results, which the share button then shares.
        val share = compare.findViewById<View>(net.brasaro.hokkaido.R.id.shareView)!!
        assertEquals(View.VISIBLE, share.visibility)
        share.performClick()
        var chooser: Intent? = null
        // The app chooser, past the screens started before it.
        app.awaitUntil { chooser = shadowOf(page).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }; chooser != null }

        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", sent.type)
        val link = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        val deeplink = app.server.branchLinks.deeplinkOf(link)
        assertTrue("$deeplink", deeplink!!.contains("://flightscompare"))

        // The chooser's callback (the manifest's share receiver) has the page log the app that took the link.
        val messenger = ComponentName("com.example.messenger", "com.example.messenger.Compose")
        val callback = chooser!!.extras!!.let { extras -> extras.keySet().map { extras.get(it) } }.filterIsInstance<IntentSender>().single()
        callback.sendIntent(page, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, messenger), null, null)
        val shareTaps = { events: List<MiniEventsCollectorService.Event> ->
            events.filter { it.schema == SandboxWasabi.CompareAction.getDescriptor().fullName }
                .map { SandboxWasabi.CompareAction.parseFrom(it.payload) }.filter { it.hasShareScreenTap() }
        }
        val tap = shareTaps(app.awaitMiniEvents { shareTaps(it).isNotEmpty() }).first().shareScreenTap
        assertEquals(listOf(link, "com.example.messenger"), listOf(tap.link, tap.shareOption))
    }

    @Test
    fun `the share screen hands the picked app a link to the shared page`() {
        val main = app.launchMainScreen()
        val hotel = HotelDBookParam("46942312", "2030-05-01", "2030-05-04", 2, 1, "total", null, null)
        fromContext(main).getAppComponent<ApplicationComponent>().getNavigationHandler()
            .navigateToShare(main, HotelDbookShareParams(hotel))
        val deeplink = app.shareWithMessenger(shadowOf(main).nextStartedActivity)
        assertTrue(deeplink, deeplink.contains("hotelsdetails") && deeplink.contains("hotelid=46942312"))
    }

    @Test
    fun `a link shared from a release build is not flagged for the test environment`() {
        val main = app.launchMainScreen()
        fromContext(main).getAppComponent<ApplicationComponent>().getNavigationHandler()
            .navigateToShare(main, HotelDbookShareParams(HotelDBookParam("46942312", "2030-05-01", "2030-05-04", 2, 1, "total", null, null)))
        val deeplink = app.shareWithMessenger(shadowOf(main).nextStartedActivity)
        assertFalse(deeplink, deeplink.contains("test_branch_env"))
    }
}
