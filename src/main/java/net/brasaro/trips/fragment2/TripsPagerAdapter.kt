/*
 * Supplies exactly two pages to a ViewPager2: position 0 is upcoming trips, and any other position
 * gives past trips.
 */
package net.brasaro.trips.fragment2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TripsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> UpcomingTripsFragment.create()
            else -> PastTripsFragment.create()
        }
    }
}
