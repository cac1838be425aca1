/*
 * Pages two colored calendar fragments in a ViewPager2, flight first and hotel second, and names
 * the matching tabs. Every page gets the same origin, destination, date and range flag and differs
 * only in its product type. setupWithTabs reads tab positions from calendarTypes, so they line up
 * only with a pager that uses this adapter.
 */
package net.brasaro.tripplanning.dispatch

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import net.brasaro.backpack.horisontalnav.BpkHorizontalNav
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.calendarscroll.ColoredCalendarFragment
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.entity.ProductType
import net.brasaro.tripplanning.entity.navigation.ColoredCalendarParam

internal class CalendarPagerAdapter(
    fragment: Fragment,
    private val origin: PlaceSelection.EntityPlace?,
    private val destination: PlaceSelection.EntityPlace?,
    private val selectedDate: DateSelection?,
    private val shouldSelectRange: Boolean
) : FragmentStateAdapter(fragment) {

    companion object {
        /**
         * The order fixes page positions: index 0 is FLIGHT and 1 is HOTEL, and the page count and
         * both lookups below derive from it.
         */
        private val calendarTypes = listOf(ProductType.FLIGHT, ProductType.HOTEL)

        fun getCalendarTypeAt(position: Int): ProductType {
            return calendarTypes[position]
        }

        /**
         * Returns -1 for a type not in the list, as List.indexOf does.
         */
        fun getCalendarTypeIndex(calendarType: ProductType): Int {
            return calendarTypes.indexOf(calendarType)
        }
    }

    override fun getItemCount(): Int {
        return calendarTypes.size
    }

    /**
     * FragmentStateAdapter calls this per position, and all the page's inputs travel inside one
     * ColoredCalendarParam.
     */
    override fun createFragment(position: Int): ColoredCalendarFragment {
        return ColoredCalendarFragment.newInstance(
            ColoredCalendarParam(
                calendarType = calendarTypes[position],
                origin = origin,
                destination = destination,
                selectedDate = selectedDate,
                shouldSelectRange = shouldSelectRange
            )
        )
    }

    fun setupWithTabs(horizontalNav: BpkHorizontalNav, viewPager: ViewPager2) {
        TabLayoutMediator(horizontalNav, viewPager) { tab, position ->
            val calendarType = calendarTypes[position]
            tab.text = calendarType.tabTitle(horizontalNav.context)

            val productType = getCalendarTypeAt(position)
            // Only the hotel tab, position 1, gets the extra key_trips_label_new label next to its
            // title.
            if (productType == ProductType.HOTEL) {
                val newLabel = horizontalNav.context.getString(R.string.key_trips_label_new)
                horizontalNav.setTabLabel(position, newLabel)
            }
        }.attach()
    }
}
