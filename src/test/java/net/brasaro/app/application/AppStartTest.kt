package net.brasaro.app.application

import net.brasaro.home.ui.HomeFragment
import net.brasaro.shell.bootstrap.BaseShellApplication
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The program's start: the Application the manifest names builds its graphs, the launcher splash
 * runs the start phases against the stand-in server and opens the main screen, which shows home.
 */
@RunWith(RobolectricTestRunner::class)
// A fresh process: phase A registers the ThreeTen time zone rules, once per class loader.
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class AppStartTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the launcher reaches the main screen with home shown`() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseShellApplication)
        val fragments = app.launchMainScreen().allFragments()
        assertTrue("fragments: ${fragments.map { it.javaClass.name }}", fragments.any { it is HomeFragment && it.isAdded })
    }
}
