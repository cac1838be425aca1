package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.brasaro.backpack.card.BpkCardView
import net.brasaro.backpack.text.BpkText
import net.brasaro.home.ui.HomeFragment
import net.brasaro.pricealerts.R
import net.brasaro.shell.bootstrap.BaseShellApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The program's start: the Application the manifest names builds its graphs, the launcher splash
 * runs the start phases against the stand-in server and opens the main screen, which shows home,
 * drawn with the design system's views (text and cards) holding their texts.
 */
@RunWith(RobolectricTestRunner::class)
// A fresh process: the process init tasks register the ThreeTen time zone rules, once per class loader.
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class AppStartTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the launcher reaches the main screen with home shown`() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseShellApplication)
        val main = app.launchMainScreen()
        val fragments = main.allFragments()
        val home = fragments.firstOrNull { it is HomeFragment && it.isAdded }
        assertTrue("fragments: ${fragments.map { it.javaClass.name }}", home != null)

        val shown = home!!.requireView().descendants().filter { it.isShown }
        // The recent searches section is hidden while there are none, its title in place.
        val title = home.requireView().findViewById<BpkText>(R.id.recentTitle)!!
        assertEquals(main.getString(R.string.key_boards_titlerecentsandpricealerts), title.text.toString())
        val cardTexts = shown.filterIsInstance<BpkCardView>()
            .flatMap { card -> card.descendants().filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue("card texts: $cardTexts", cardTexts.isNotEmpty() && cardTexts.all { it.isNotBlank() })
    }

    private fun View.descendants(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).descendants() } else listOf(this)
}
