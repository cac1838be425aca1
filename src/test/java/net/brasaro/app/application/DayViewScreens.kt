package net.brasaro.app.application

import android.view.View
import net.brasaro.go.dayview.di.DayViewHeaderCommonFragment
import net.brasaro.go.dayview.di.DayViewParentFragment
import net.brasaro.home.ui.HomeFragment
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The flights day view, opened the way the user opens it: home's flights icon on the main screen. */
fun AppProcess.openFlightsDayView(): DayViewParentFragment {
    val main = launchMainScreen()
    val home = main.allFragments().filterIsInstance<HomeFragment>().single()
    home.requireView().findViewById<View>(net.brasaro.go.R.id.flights_icon)!!.performClick()
    idle()
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(GlobalNavActivity::class.java.name, intent.component?.className)
    val flights = Robolectric.buildActivity(GlobalNavActivity::class.java, intent).setup().visible().get()
    idle()
    return flights.allFragments().filterIsInstance<DayViewParentFragment>().single()
}

/** The day view's search header. */
val DayViewParentFragment.header: DayViewHeaderCommonFragment
    get() = childFragmentManager.fragments.filterIsInstance<DayViewHeaderCommonFragment>().single()
