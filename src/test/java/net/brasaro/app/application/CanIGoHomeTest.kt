package net.brasaro.app.application

import android.view.View
import net.brasaro.canigo.datasource.CanIGoMapFragment
import net.brasaro.go.R
import net.brasaro.home.ui.HomeFragment
import net.brasaro.shell.ui.activity.FullScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The travel restrictions widget: turned on by the remote configuration, home shows it and its map
 * button opens the restrictions map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class CanIGoHomeTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `with the widget configured, home shows it and its map button opens the map`() {
        app.server.config.put("CanIGo_Widget", "B", "string")
        val main = app.launchMainScreen()
        val home = main.allFragments().filterIsInstance<HomeFragment>().single()
        val widget = home.requireView().findViewById<View>(R.id.can_i_go_widget)!!
        assertTrue(widget.texts().toString(), "Check travel restrictions" in widget.texts())

        val map = app.openFrom(main, widget.findViewById(R.id.mapButton)!!, FullScreenActivity::class.java)
        assertEquals(1, map.allFragments().filterIsInstance<CanIGoMapFragment>().count { it.isResumed })
    }
}
