/*
 * Runs a multi-step trip search inside one fragment. The presenter decides which step comes next
 * and calls the navigate methods here, which build child screens from three injected factories and
 * swap them into a single container on the child back stack. Child screens report selections and
 * clicks through the view interfaces; each callback goes to the presenter or, for search and
 * clear, to the map route. The component built in createComponent must exist before the flag
 * getters run. The presenter's state is kept through onSaveInstanceState and restoreState, and
 * back and up presses pop child screens until only the first one is left.
 */
package net.brasaro.tripplanning.flow.calendarscroll

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Marker
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.callback.BackAndUpNavigator
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavView
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam
import net.brasaro.shell.ui.activity.ShellActivity
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.analytics.fragment.BaseFragment
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.ui.view.GoFrameLayout
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.analytics.EventLogger
import net.brasaro.tripplanning.analytics.FeatureTelemetryTracker
import net.brasaro.tripplanning.analytics.SearchContextBuilder
import net.brasaro.tripplanning.contract.DateSelectionView
import net.brasaro.tripplanning.contract.DestinationSelectionScreenFactory
import net.brasaro.tripplanning.contract.MultiTabDateSelectionScreenFactory
import net.brasaro.tripplanning.contract.OriginSelectionScreenFactory
import net.brasaro.tripplanning.contract.OriginSelectionView
import net.brasaro.tripplanning.contract.PlaceSelectionView2
import net.brasaro.tripplanning.provider.SubcomponentBuilders
import net.brasaro.tripplanning.provider.TripPlanningComponent
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.entity.ProductType
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam
import net.brasaro.tripplanning.entity.navigation.HeaderType
import net.brasaro.tripplanning.entity.navigation.LogContext
import net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam
import net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam
import net.brasaro.tripplanning.flow.TripPlanningHost
import net.brasaro.tripplanning.flow.TripPlanningNavigator
import net.brasaro.tripplanning.combinedsearch.CombinedSearchPresenter

/**
 * Hosts the trip planning flow and switches between its origin, destination and date selection screens
 */
class CalendarFragment : BaseFragment(), TripPlanningNavigator, BackAndUpNavigator, PlaceSelectionView2, OriginSelectionView, DateSelectionView, TripPlanningHost {

    /**
     * Injected dependencies
     */
    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var telemetryLogger: FeatureTelemetryTracker

    @Inject
    lateinit var originWidgetFactory: OriginSelectionScreenFactory

    @Inject
    lateinit var destinationWidgetFactory: DestinationSelectionScreenFactory

    @Inject
    lateinit var dateWidgetFactory: MultiTabDateSelectionScreenFactory

    /**
     * Not injected: onFragmentCreated assigns it from getComponent(), and the three private flag
     * getters below read from it.
     */
    lateinit var component: TripPlanningComponent

    @Inject
    lateinit var presenter: CombinedSearchPresenter

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    @Inject
    lateinit var analyticsRepository: SearchContextBuilder

    /**
     * These getters read the component on every access. The lateinit component must be assigned in
     * onFragmentCreated() before any of them run, or UninitializedPropertyAccessException is
     * thrown.
     */
    private val isOneWayEnabled: Boolean
        get() = component.isEverywhereOriginEnabled()

    private val isReturnEnabled: Boolean
        get() = component.isBottomNavigationHidden()

    private val isFullScreen: Boolean
        get() = component.isCurrentLocationEnabled()

    override fun onFragmentCreated() {
        component = getComponent()
        // Hands this fragment to the component. Until component is assigned, the flag getters and
        // the navigate methods that use them cannot run.
        component.bindFragment(this)
    }

    /**
     * Shared by the destination and date steps. It replaces whatever child is in the container, so
     * only one step screen is attached at a time, while the back stack keeps the earlier steps.
     */
    private fun showChildFragment(fragment: Fragment, tag: String) {
        val transaction = childFragmentManager.beginTransaction()
        // With an empty child stack the first screen appears without a slide. Once one entry
        // exists, every later screen slides in and slides back out on pop.
        if (childFragmentManager.backStackEntryCount > 0) {
            // Slide direction follows the layout direction
            transaction.setCustomAnimations(
                if (LayoutDirectionUtil.isRtl()) R.anim.enter_from_left else R.anim.enter_from_right,
                if (LayoutDirectionUtil.isRtl()) R.anim.exit_to_right else R.anim.exit_to_left,
                if (LayoutDirectionUtil.isRtl()) R.anim.enter_from_right else R.anim.enter_from_left,
                if (LayoutDirectionUtil.isRtl()) R.anim.exit_to_left else R.anim.exit_to_right
            )
        }
        transaction.replace(R.id.trip_planner_container, fragment, tag)
        // Every step is stacked under the same name, so entries are told apart by their per-screen
        // tags, not by this name. commit() is asynchronous, so backStackEntryCount does not change
        // until the transaction runs.
        transaction.addToBackStack(SCREEN_TAG_TRIP_PLANNING)
        transaction.commit()
    }

    private fun applyTopInset(isFullBleed: Boolean, view: View) {
        if (isFullBleed) {
            // The layout must contain trip_planner_container or the !! throws.
            val container: GoFrameLayout = view.findViewById(R.id.trip_planner_container)!!
            // Sets top padding to the status bar height and the other three sides to zero, so
            // content starts below the status bar when drawn full-bleed.
            container.setPaddingRelative(0, LayoutUtils.getStatusBarHeight(context), 0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected loggers must already be set here, because they are used right after
        // super.onCreate.
        arguments?.let { arguments ->
            if (arguments.getBoolean(IsNewFlowKey, false)) {
                telemetryLogger.startCombinedFlow()
                eventLogger.logCombinedFlowLaunched()
                // Removing the flag from the arguments, which survive recreation, means a
                // recreated fragment finds it absent and does not log the launch a second time.
                // Only newInstance sets it to true.
                getArguments()?.remove(IsNewFlowKey)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_trip_planner, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes into the same bundle that restoreState reads back in onViewCreated.
        presenter.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            applyTopInset((activity as GoActivityBase).isSystemBackEnabled(), view)
            // The cast on the line above throws if the host activity is not a GoActivityBase,
            // before the status bar colour is set.
            activity.window?.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.status_bar_color)
        }

        presenter.restoreState(savedInstanceState)
        // State is restored before the view is attached, and both happen before the presenter is
        // asked to open the first step.
        presenter.setView(this)

        // Start the flow only when no child screen was restored
        if (childFragmentManager.backStackEntryCount == 0) {
            presenter.openOriginSearch()
        }
    }

    override fun popChildScreen(): Boolean {
        // Greater than one, so the first step screen is never popped here; with one entry this
        // returns false and the caller handles the press.
        val hasChild = childFragmentManager.backStackEntryCount > 1
        // Popping after the state is saved would throw IllegalStateException, so in that case the
        // press is reported as unhandled instead.
        if (hasChild && !isStateSaved) {
            childFragmentManager.popBackStackImmediate()
            return true
        }
        return false
    }

    /**
     * Always reports the back press as handled. It pops a child screen while more than one is
     * stacked, otherwise it hands the press to the parent fragment's onBackPressed() or, with no
     * parent, to the activity. The parent must implement BackAndUpNavigator or the cast throws.
     */
    override fun onBackPressed(): Boolean = popChildScreen()

    /**
     * Example: with two child entries the top one is popped and the first step shows; with one
     * entry the press goes to the parent fragment or, with no parent, to the activity. The result
     * is true in all three cases.
     */
    override fun onUpPressed(): Boolean {
        val hasChild = childFragmentManager.backStackEntryCount > 1
        if (hasChild && !isStateSaved) {
            childFragmentManager.popBackStackImmediate()
        } else if (parentFragment != null) {
            (parentFragment as BackAndUpNavigator).onBackPressed()
        } else {
            activity?.onBackPressed()
        }
        return true
    }

    override fun close() {
        // Leaves through the activity's back handling, skipping the child back stack.
        activity?.onBackPressed()
    }

    override fun dismiss() {
        onUpPressed()
    }

    override fun navigateToOriginSearch(origin: PlaceSelection.EntityPlace?) {
        // Opens the origin screen with no date; the origin argument is not passed on.
        navigateToDateSelection(null)
    }

    /**
     * Builds an origin selection screen carrying the given date, with the component-backed flags
     * read at call time.
     */
    override fun navigateToDateSelection(selectedDate: DateSelection?) {
        val param = OriginSelectionNavigationParam(
            selectedDate,
            LogContext.COMBINED_SEARCH,
            isReturnEnabled,
            isOneWayEnabled,
            true,
            HeaderType.FLOW
        )

        val widget = originWidgetFactory.createOriginSelectionScreen(param)
        val transaction = childFragmentManager.beginTransaction()
        // Unlike showChildFragment, this always uses the bottom-up animation, even when the child
        // stack is empty.
        transaction.setCustomAnimations(
            R.anim.enter_from_bottom,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.exit_to_bottom
        )
        transaction.replace(
            R.id.trip_planner_container,
            widget.fragment,
            SCREEN_TAG_TRIP_PLANNING_ORIGIN_SELECTION
        )
        // The entry is added under the same stack name as the other steps, so the back and up
        // handling pops it like any other child screen.
        transaction.addToBackStack(SCREEN_TAG_TRIP_PLANNING)
        transaction.commit()
    }

    override fun navigateToDestinationSelection(
        selectedOrigin: PlaceSelection.EntityPlace?,
        selectedDate: DateSelection?
    ) {
        val param = DestinationSelectionNavigationParam(
            selectedOrigin,
            selectedDate,
            LogContext.COMBINED_SEARCH,
            false,
            isReturnEnabled,
            isOneWayEnabled,
            true,
            HeaderType.FLOW
        )

        val widget = destinationWidgetFactory.createDestinationSelectionScreen(param)
        // Goes through showChildFragment, so it gets the direction-aware slide once another screen
        // is stacked.
        showChildFragment(widget.fragment, SCREEN_TAG_TRIP_PLANNING_DESTINATION_SELECTION)
    }

    override fun navigateToRouteSelection(
        selectedOrigin: PlaceSelection.EntityPlace,
        selectedDestination: PlaceSelection.EntityPlace
    ) {
        // Both header arguments are constants, so the three label resources are chosen the same
        // way on every call and never depend on the selected places.
        val param = MultiTabDateSelectionNavigationParam(
            selectedOrigin,
            selectedDestination,
            HeaderType.FLOW,
            LogContext.COMBINED_SEARCH,
            if (HeaderType.FLOW != HeaderType.LEGACY) R.string.key_tripplanning_label_cta_search_trips else null,
            if (HeaderType.FLOW != HeaderType.LEGACY) R.string.key_tripplanning_label_cta_search_one_way_trips else null,
            if (HeaderType.FLOW != HeaderType.LEGACY) R.string.key_tripplanning_label_cta_search_return_trips else null,
            shouldSelectRange = true
        )

        val widget = dateWidgetFactory.createMultiTabDateSelectionScreen(param)
        // The date step is tagged separately so it can be found by its own tag in the child
        // manager.
        showChildFragment(widget.fragment, SCREEN_TAG_TRIP_PLANNING_MULTI_TAB_DATE_SELECTION)
    }

    override fun navigateToSearchResults(searchParams: SearchParams) {
        // requireContext() throws if the fragment is no longer attached when the presenter asks
        // for results.
        shellNavigationHelper.navigateToCombinedResults(
            requireContext(),
            CombinedResultsNavigationParam(searchParams)
        )
    }

    override fun onDestinationScreenSearchClicked() {
        presenter.openDateSelection()
    }

    override fun onDestinationScreenOriginSelected(origin: PlaceSelection.EntityPlace) {
        presenter.setOrigin(origin)
    }

    override fun onDestinationScreenCloseClicked() {
        presenter.closeScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100 is acted on; resultCode and data are ignored, and the activity
        // must be a GlobalNavView or the cast throws.
        if (requestCode == REQUEST_SEARCH_RESULTS) {
            (requireActivity() as GlobalNavView).clearBackStack()
        }
    }

    override fun stopAnalytics() {
        super.stopAnalytics()
        // Paired with onVisible: full screen is entered when visible and left when analytics stop,
        // and the safe cast skips both for activities that are not ShellActivity.
        if (isFullScreen) {
            (activity as? ShellActivity)?.exitFullScreen(true)
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (isFullScreen) {
            (activity as? ShellActivity)?.enterFullScreen(true)
        }
    }

    override fun navigateToInspirationFeed(
        inspirationNavigationParam: InspirationNavigationParam,
        clearBackstack: Boolean
    ) {
        shellNavigationHelper.navigateToInspiration(
            requireContext(),
            inspirationNavigationParam,
            clearBackstack
        )
    }

    override fun onDoneClicked() {
        presenter.closeScreen()
    }

    override fun onDateSelected(dateSelection: DateSelection, calendarType: ProductType) {
        presenter.onDateSelected(dateSelection, calendarType)
    }

    override fun onClearSelection() {
        openHomeScreen()
    }

    override fun fillContext(context: MutableMap<String, Any?>?) {
        // A null map is skipped, so the builder only ever receives a real map to fill.
        context?.let {
            analyticsRepository.addTo(context)
        }
    }

    override fun onOriginSelected(origin: PlaceSelection.EntityPlace) {
        presenter.onOriginSelected(origin)
    }

    override fun onCloseClicked() {
        presenter.closeScreen()
    }

    override fun onSearchClicked() {
        // Search and clear both leave the flow for the map route rather than asking the presenter
        // for a next step.
        openHomeScreen()
    }

    override fun onDestinationSelected(destination: PlaceSelection) {
        presenter.onDestinationSelected(destination)
    }

    /**
     * Public, so code outside this class can also send the user to the map route with the current
     * context.
     */
    fun openHomeScreen() {
        shellNavigationHelper.navigateToMap(requireContext())
    }

    companion object {
        private const val SCREEN_TAG_TRIP_PLANNING = "TripPlanning"
        private const val SCREEN_TAG_TRIP_PLANNING_ORIGIN_SELECTION = "TripPlanningOriginSelectionPage"
        private const val SCREEN_TAG_TRIP_PLANNING_DESTINATION_SELECTION =
            "TripPlanningDestinationSelectionPage"
        private const val SCREEN_TAG_TRIP_PLANNING_MULTI_TAB_DATE_SELECTION =
            "TripPlanningMultiTabDateSelectionPage"
        /**
         * Key under which newInstance stores the navigation param that createComponent reads back.
         */
        private const val EXTRA_NAVIGATION_PARAM = "TripPlanningFlow"
        private const val IsNewFlowKey = "IsNewFlow"
        private const val REQUEST_SEARCH_RESULTS = 100

        fun newInstance(navigationParam: TripPlanningNavigationParam): CalendarFragment {
            val fragment = CalendarFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_NAVIGATION_PARAM, navigationParam)
            // Marks a fresh launch; onCreate logs it once and then removes the flag.
            bundle.putBoolean(IsNewFlowKey, true)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun <C, CApp : AppComponent?, CActivity : Marker?> createComponent(
        appComponent: CApp,
        activityComponent: CActivity
    ): C? {
        val param = arguments?.getParcelable<TripPlanningNavigationParam>(EXTRA_NAVIGATION_PARAM)
        val builder = (appComponent as SubcomponentBuilders).getTripPlanningBuilder()
        // Throws if the fragment was not created through newInstance, because then the param is
        // missing from the arguments.
        builder.setParam(param!!)
        // Unchecked cast: the caller must ask for a type the built trip planning component
        // satisfies.
        return builder.build() as C
    }
}
