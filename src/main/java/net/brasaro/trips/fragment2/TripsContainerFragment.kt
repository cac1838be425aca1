/*
 * Hosts a two-page ViewPager2 of trip lists under a titled nav bar, with a tab strip kept in step
 * with the pager and a floating add button. The fragment injects itself in onCreate from a
 * component built out of the navigation parameter stored in its arguments, so that parameter must
 * be present before onCreate runs. Tab taps and page changes are reported to the presenter only
 * when the tab strip and the pager disagree. The add button passes the trip count of the first
 * attached UpcomingTripsFragment child, or null. Activity results are forwarded to every child
 * fragment, and the TripAdditionMenuView callbacks show the addition bottom sheet and make the add
 * button visible again.
 */
package net.brasaro.trips.fragment2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.brasaro.backpack.fab.BpkFab
import net.brasaro.backpack.horisontalnav.BpkHorizontalNav
import net.brasaro.backpack.navbar.BpkNavBar
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.callbacks.Marker
import net.brasaro.trips.R
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.navigation.TripsContainerNavigationParam
import net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam
import net.brasaro.trips.home.TripsHomePresenter
import net.brasaro.trips.injection.singletons.TripAdditionMenuView

/**
 * This is the Trips Timeline fragment. It is the container of the Upcoming and Past trips pages.
 * It is also the container of the add trips FAB.
 */
class TripsContainerFragment :
    PresenterFragment<TripsHomePresenter>(),
    TripAdditionMenuView {

    /**
     * This component is built in createComponent from the parameter saved by newInstance, and it
     * injects this fragment through accept in onCreate.
     */
    interface TripsContainerComponent : Listener<TripsContainerFragment> {
        interface TripsContainerComponentFactory {
            fun create(tripsContainerNavigationParam: TripsContainerNavigationParam): TripsContainerComponent
        }
    }

    companion object {
        /**
         * When navigationParam is null, no arguments bundle is set, so requireArguments in
         * createComponent throws. The bundle key must match the one read back there.
         */
        fun newInstance(navigationParam: TripsContainerNavigationParam?): TripsContainerFragment {
            return TripsContainerFragment().apply {
                navigationParam?.apply {
                    arguments = Bundle().apply {
                        putParcelable("TripsContainerNavigationParam", navigationParam)
                    }
                }
            }
        }
    }

    private fun setupViews(rootLayout: View) {

        val pagerAdapter = TripsPagerAdapter(this)
        val pager: ViewPager2 = rootLayout.findViewById(R.id.trips_container)!!
        pager.adapter = pagerAdapter

        rootLayout.findViewById<BpkNavBar>(R.id.trips_title)!!.apply {
            title = getString(R.string.key_trips_timeline_title)
        }

        // FAB
        rootLayout.findViewById<BpkFab>(R.id.fab_add)!!.apply {
            setOnClickListener {
                // The trip count comes from the first UpcomingTripsFragment currently attached to
                // childFragmentManager. If no such page exists yet, null is passed.
                presenter.onAddTripClicked(childFragmentManager.fragments.filterIsInstance<UpcomingTripsFragment>().firstOrNull()?.getTripsCount())
            }
        }

        // Sub-pager
        val horizontalNav = rootLayout.findViewById<BpkHorizontalNav>(R.id.horizontal_nav)!!
        // The mediator creates one tab per adapter page and only labels positions 0 and 1; any
        // other position keeps an empty label. attach() comes after pager.adapter is set so the
        // tabs can be built from it.
        TabLayoutMediator(horizontalNav, pager) { tab, position ->
            when (position) {
                0 -> tab.setText(getString(R.string.key_trips_label_upcoming_trip_button))
                1 -> tab.setText(getString(R.string.key_trips_label_past_trip_button))
            }
        }.attach()
        horizontalNav.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Unused
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Unused
            }

            // The presenter hears about a tab selection, through onTabReselected, only when the
            // tab's position differs from pager.currentItem at the moment this listener runs.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isPagerPageDifferent(pager, tab)) {
                    presenter.onTabReselected(tab.position)
                }
            }
        })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var lastState: Int = ViewPager2.SCROLL_STATE_IDLE
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                val prevState = lastState
                lastState = state
            }

            // The check runs before select(), because after select() the two positions always
            // match and the presenter would never be told. Example: the pager moves from page 0 to
            // page 1 while tab 0 is selected, so onTabSelected(1) is sent and then tab 1 is
            // selected.
            override fun onPageSelected(page: Int) {
                super.onPageSelected(page)
                // Alert the presenter if the sub-pager selection has changed
                if (isNavSelectionDifferent(horizontalNav, page)) {
                    presenter.onTabSelected(page)
                }
                horizontalNav.getTabAt(page)?.select()
            }
        })
    }

    /**
     * True when the tab strip's selected position is not the given pager page.
     */
    private fun isNavSelectionDifferent(horizontalNav: BpkHorizontalNav, pagePosition: Int) = horizontalNav.selectedTabPosition != pagePosition
    /**
     * True when the tab's position is not the pager's current item.
     */
    private fun isPagerPageDifferent(pager: ViewPager2, tab: TabLayout.Tab) = tab.position != pager.currentItem

    override fun getTitleResId(): Int = R.string.analytics_name_screen_trips_trips

    val tabIndex: Int
        get() = 4

    override val isAvailable: Boolean
        get() = false

    override fun resumeAnalytics() {
        super.resumeAnalytics()
        // Each time analytics resume, the presenter is also handed to consumeIntent.
        consumeIntent(presenter)
    }

    override fun getName(): String? = context?.getString(R.string.analytics_name_screen_trips_trips)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results that reach this container are passed to each child fragment, so the pages
        // receive them too.
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onCreateView, so injected members are set before any
        // listener created in setupViews can fire.
        getComponent<TripsContainerComponent>().accept(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootLayout = inflater.inflate(R.layout.fragment_trips_container, container, false)
        setupViews(rootLayout)
        return rootLayout
    }

    override fun <C : Any?, CApp : AppComponent?, CActivity : Marker?> createComponent(appComponent: CApp, activityComponent: CActivity): C {
        val tripsComponent = appComponent as TripsComponent
        // The parameter is read under the key written by newInstance; if it is absent, the null
        // cast throws. The result is returned through an unchecked cast to C.
        return tripsComponent.buildTripsContainerComponent().create(requireArguments().get("TripsContainerNavigationParam") as TripsContainerNavigationParam) as C
    }

    override fun openAdditionMenu(navigationParam: TripsTripAdditionBottomMenuNavigationParam) {
        // The menu is shown in this fragment's child fragment manager under a fixed tag.
        TripAdditionBottomMenuFragment.newInstance(navigationParam).also { addMenu ->
            addMenu.show(childFragmentManager, "TripsTripAdditionBottomMenuFragment")
        }
    }

    override fun dismissMenu() {
        // Nothing happens when rootView is null. Otherwise the add button is made visible again,
        // if it is found.
        rootView?.apply {
            findViewById<BpkFab>(R.id.fab_add)?.visibility = View.VISIBLE
        }
    }
}
