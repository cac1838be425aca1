package net.brasaro.app.application

import net.brasaro.home.ui.HomeFragment
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Remote config experiments: the config service at start puts the user into an experiment whose
 * variant turns home's recent searches widget off, and home shows without it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class RemoteConfigExperimentTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a served experiment variant takes the recent searches widget off home`() {
        app.server.config.putExperiment("home_recents", 2, mapOf("without" to mapOf("home_recent_searches_widget" to "false")))
        val main = app.launchMainScreen()

        val home = main.allFragments().filterIsInstance<HomeFragment>().single()
        assertNull(home.childFragmentManager.findFragmentByTag("PRICE_ALERT_AND_RECENT_SEARCHES"))
    }
}
