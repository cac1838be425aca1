package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.go.R
import net.brasaro.go.activity.FeatureToggleActivity
import net.brasaro.home.ui.HomeFragment
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Developer tweaks, the way the program opens them: with tweaks on (remote config), the home header
 * opens the tweaks screen; in its "ACG config items" section the home recent searches widget's
 * config item is switched off, and the next home the main screen shows goes without that widget.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class DeveloperTweaksTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `switching a config item off on the tweaks screen takes its widget off home`() {
        val main = app.launchWithTweaks()
        assertNotNull(recentSearchesWidget(main))

        val tweaks = app.openTweaks(main)
        val list = tweaks.findViewById<RecyclerView>(R.id.feature_recycler_view)!!
        app.click(list, tweaks.getString(R.string.tweak_section_acg_config_items))
        app.awaitUntil { list.row(RECENT_SEARCHES) != null }
        assertTrue("ON" in list.row(RECENT_SEARCHES)!!.texts())
        app.click(list, RECENT_SEARCHES)
        app.awaitUntil { list.row(RECENT_SEARCHES)?.texts()?.contains("OFF") == true }

        val again = Robolectric.buildActivity(GlobalNavActivity::class.java, main.intent).setup().get()
        app.idle()
        assertNull(recentSearchesWidget(again))
    }

    private fun recentSearchesWidget(main: GlobalNavActivity) = main.allFragments().filterIsInstance<HomeFragment>()
        .single().childFragmentManager.findFragmentByTag("PRICE_ALERT_AND_RECENT_SEARCHES")
}

/** The config item of home's recent searches widget, as the tweaks screen names it. */
const val RECENT_SEARCHES = "home_recent_searches_widget"

/** Turns tweaks on (remote config) and starts the program. */
fun AppProcess.launchWithTweaks(): GlobalNavActivity {
    server.config.put("Android_Tweaks", "true", "boolean")
    return launchMainScreen()
}

/** Opens the tweaks screen from the home header. */
fun AppProcess.openTweaks(main: GlobalNavActivity): FeatureToggleActivity {
    main.allFragments().filterIsInstance<HomeFragment>().single()
        .requireView().findViewById<View>(R.id.home_header)!!.performClick()
    idle()
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(FeatureToggleActivity::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(FeatureToggleActivity::class.java, intent).setup().get()
}

/** Waits for the row showing [text] (the list works out its items off the main thread) and clicks it. */
fun AppProcess.click(list: RecyclerView, text: String) {
    awaitUntil { list.row(text) != null }
    list.row(text)!!.performClick()
    idle()
}

/** The laid-out row of the list that shows [text], or null. */
fun RecyclerView.row(text: String): View? {
    measure(0, 0)
    layout(0, 0, 1080, 100_000)
    return (0 until childCount).map { getChildAt(it) }.firstOrNull { text in it.texts() }
}
