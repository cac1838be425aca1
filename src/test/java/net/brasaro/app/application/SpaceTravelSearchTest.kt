package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import net.brasaro.go.R
import net.brasaro.go.activity.FeatureToggleActivity
import net.brasaro.home.ui.HomeFragment
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import net.brasaro.spacetravel.datepicker.SpaceTravelSearchFragment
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
 * Space travel, the way the program opens it: with tweaks on (remote config), the home header opens
 * the tweaks screen, whose space travel entry opens the search on the main screen; the search asks
 * the stand-in service for the first departure date and lists its flights.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class SpaceTravelSearchTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the tweaks entry opens the space travel search with the flights of the first departure date`() {
        app.server.config.put("Android_Tweaks", "true", "boolean")
        app.server.spaceTravel.putDestination("Mars", DayOfWeek.values().toSet(), 250_000, "-60", "http://127.0.0.1/mars.png")
        app.server.spaceTravel.putDestination("Moon", DayOfWeek.values().toSet(), 90_000, "-20", "http://127.0.0.1/moon.png")
        val main = app.launchMainScreen()

        val home = main.allFragments().filterIsInstance<HomeFragment>().single()
        home.requireView().findViewById<View>(R.id.home_header)!!.performClick()
        app.idle()
        val tweaksIntent = shadowOf(main).nextStartedActivity
        assertEquals(FeatureToggleActivity::class.java.name, tweaksIntent.component?.className)
        val tweaks = Robolectric.buildActivity(FeatureToggleActivity::class.java, tweaksIntent).setup().get()
        app.idle()
        val list = tweaks.findViewById<RecyclerView>(R.id.feature_recycler_view)!!
        val label = tweaks.getString(R.string.open_space_travel_sample)
        val position = (0 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            list.measure(0, 0)
            list.layout(0, 0, 1080, 100_000)
            list.findViewHolderForAdapterPosition(position)?.itemView?.hasText(label) == true
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        app.idle()

        val searchIntent = shadowOf(tweaks).nextStartedActivity
        assertEquals(GlobalNavActivity::class.java.name, searchIntent.component?.className)
        val searchScreen = Robolectric.buildActivity(GlobalNavActivity::class.java, searchIntent).setup().get()
        val search = searchScreen.allFragments().filterIsInstance<SpaceTravelSearchFragment>().single()
        val results = search.requireView().findViewById<RecyclerView>(R.id.results)!!
        awaitUntil { results.visibility == View.VISIBLE }

        assertEquals(search.getString(R.string.key_spacetravel_searchresultcount_2),
            search.requireView().findViewById<TextView>(R.id.resultCountText)!!.text.toString())
        // The list adapter works out the new list off the main thread.
        awaitUntil { results.adapter!!.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        val adapter = results.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val shown = (0 until adapter.itemCount).flatMap { position ->
            adapter.createViewHolder(results, adapter.getItemViewType(position))
                .also { adapter.bindViewHolder(it, position) }.itemView.texts()
        }
        assertTrue(shown.toString(), "Mars" in shown && "Moon" in shown)
    }

    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Runs the main looper until [done] holds, while the app's request to the server comes back. */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            app.idle()
            Thread.sleep(10)
        }
    }
}
