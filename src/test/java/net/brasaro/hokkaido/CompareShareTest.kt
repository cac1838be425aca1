package net.brasaro.hokkaido

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalTime
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.allFragments
import net.brasaro.app.application.openTweak
import net.brasaro.hokkaido.compare.launch.factory.FlightsCompareCoreFragment
import net.brasaro.hokkaido.features.compare.searchbox.CompareSearchBoxFragment
import net.brasaro.minievents.contract.MiniEventsProvider
import net.brasaro.minievents.contract.ProtobufMiniEvent
import net.brasaro.schemas.SandboxWasabi
import net.brasaro.shell.bootstrap.ShellContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sharing a compare search: once the compare page shows its results, its share button has the
 * stand-in link service make a link to the search and offers it to the apps in the platform's
 * chooser; the chooser's callback (the manifest's share receiver) tells the page which app took it,
 * which the page logs with the link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class CompareShareTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the compare page shares its search as a link and logs the app that took it`() {
        app.server.flightsCompare.putFlight("DUB", "BCN", "Ryanair", LocalTime.of(18, 5), 155, 45)
        app.server.flightsCompare.putFlight("BCN", "DUB", "Vueling", LocalTime.of(21, 0), 160, 60)
        app.server.config.put("Android_Tweaks", "true", "boolean")
        val page = app.openTweak(app.launchMainScreen(), R.string.open_compare_flights)
        page.allFragments().filterIsInstance<CompareSearchBoxFragment>().single()
            .requireView().findViewById<View>(R.id.searchButton)!!.performClick()
        val compare = page.allFragments().filterIsInstance<FlightsCompareCoreFragment>().single().requireView()
        val results = compare.findViewById<RecyclerView>(R.id.compareRecycler)!!
        val share = compare.findViewById<View>(R.id.shareView)!!
        app.awaitUntil { results.adapter!!.itemCount == 1 && share.visibility == View.VISIBLE }

        share.performClick()
        var chooser: Intent? = null
        // The page's own start comes first; the chooser follows once the link service answers.
        app.awaitUntil { chooser = chooser ?: shadowOf(page).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        val link = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val deeplink = app.server.branchLinks.deeplinkOf(link)
        assertTrue("$link: $deeplink", deeplink!!.contains("flightscompare"))

        val messenger = ComponentName("com.example.messenger", "com.example.messenger.Compose")
        val callback = chooser!!.extras!!.let { extras -> extras.keySet().map { extras.get(it) } }.filterIsInstance<IntentSender>().single()
        callback.sendIntent(page, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, messenger), null, null)
        val bus = (ShellContract.from(page).componentBase as MiniEventsProvider).eventBus
        fun shareTaps() = bus.events.toList().filterIsInstance<ProtobufMiniEvent>()
            .mapNotNull { (it.message as? SandboxWasabi.CompareAction)?.takeIf { action -> action.hasShareScreenTap() } }
        app.awaitUntil { shareTaps().isNotEmpty() }
        val tap = shareTaps().single().shareScreenTap
        assertEquals(listOf(link, "com.example.messenger"), listOf(tap.link, tap.shareOption))
    }
}
