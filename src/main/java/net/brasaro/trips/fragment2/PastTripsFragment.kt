/*
 * Supplies TripsListFragment with the past-trips layout and the PAST_TRIP type, and sets the
 * layout_empty container's visibility from the list hooks: onEmpty hides it and onRefresh shows
 * it.
 */
package net.brasaro.trips.fragment2

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import net.brasaro.trips.R

class PastTripsFragment : TripsListFragment() {

    override fun onEmpty() {
        requireView().findViewById<LinearLayout>(R.id.layout_empty)!!.isVisible = false
    }
    override fun onRefresh() {
        requireView().findViewById<LinearLayout>(R.id.layout_empty)!!.isVisible = true
    }
    override fun initViews(root: View) {
        // The animation is loaded from the app's assets by path, and the !! throws if the layout
        // has no view with that id.
        root.findViewById<LottieAnimationView>(R.id.past_trips_empty_lottie_view)!!.setAnimation("lottie/trips_sparkle.json")
    }

    override val layoutResId: Int = R.layout.fragment_trips_past_trips_page

    override val tripType: TripType2 = TripType2.PAST_TRIP

    companion object {
        fun create() = PastTripsFragment()
    }
}
