/*
 * Shows the user's trips as a grid of cards on the home screen, driven by TripsWidgetViewModel.
 * Dependencies are injected from the app graph in onAttach, and the view model is created in
 * onCreateView. Trips reload on every start and whenever the fragment is shown again. The view
 * model's LiveData then feeds the card list, the error view's visibility and one-off actions that
 * need a Context. Card callbacks, trip menu actions and the right label lead either back to the
 * view model or to navigation.
 */
package app.trips.injection

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.trips.presentation.TripsWidgetViewModel
import app.trips.presentation.TripsWidgetViewModelFactory
import java.util.UUID
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.minievents2.FeatureTracker
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.trips.R
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.domain.TripsScreen
import net.brasaro.trips.navigation.ErrorToastNavigator
import net.brasaro.trips.navigation.TripsBottomMenuNavigationParam
import net.brasaro.trips.presentation.adapter.HomeAdapter
import net.brasaro.trips.presentation.adapter.HomeAdapter.HomeAdapterListener
import net.brasaro.trips.presentation.viewmodel.HomeViewModel
import net.brasaro.trips.presentation.viewmodel.TripViewModel
import net.brasaro.trips.injection.singletons.TripActionListener
import net.brasaro.trips.fragment2.TripsMenuFragment

class TripsWidgetFragment : Fragment(), HomeAdapterListener, TripActionListener {

    /**
     * This and the other lateinit dependencies are set by tripsComponent.inject in onAttach;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dateTimeFormatter: DateTimeFormatter
    lateinit var stringResources: StringResources
    lateinit var acgConfigurationManager: ACGConfigurationManager
    lateinit var tripsWidgetViewModelFactory: TripsWidgetViewModelFactory
    lateinit var shellNavigationHelper: NavigationRouter
    /**
     * Assigned in onCreateView; the lifecycle callbacks below that call it rely on that having
     * run.
     */
    private lateinit var viewModel: TripsWidgetViewModel
    lateinit var timeToLoadLogger: FeatureTracker
    /**
     * Lazy, so the graph is looked up on first use in onAttach, once the fragment has a host.
     */
    private val tripsComponent: TripsComponent by lazy {
        ShellContract.fromFragment(this).appGraph as TripsComponent
    }

    lateinit var tripsNavigator: ErrorToastNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which already uses the injected timeToLoadLogger.
        tripsComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timeToLoadLogger.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.home_trips_widget_view, container, false)
        // Scoped to this fragment, so the same instance survives configuration changes; the
        // factory supplies its dependencies.
        viewModel = ViewModelProvider(this, tripsWidgetViewModelFactory).get(TripsWidgetViewModel::class.java)
        // The !! throws at once if the layout lacks this id.
        view.findViewById<View>(R.id.right_label)!!.setOnClickListener {
            onRightLabelClicked()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.cards_list)!!
        val context = requireContext()
        recyclerView.adapter =
            HomeAdapter(this, context, dateTimeFormatter, acgConfigurationManager, stringResources)
        // Starts with 2 columns in portrait and 3 otherwise; see columnCount.
        recyclerView.layoutManager = GridLayoutManager(context, columnCount(resources.configuration.orientation))
        // Must follow the adapter and layout manager setup, because the list observer casts both.
        bindObservers(view)
        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Showing a hidden fragment does not run onStart, so the reload is repeated here.
            viewModel.loadTrips()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadTrips()
    }

    /** Bind observables to update the cards list and error state, and to run context actions */
    private fun bindObservers(view: View) {

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and never
        // touch a dead view.
        viewModel.getShowErrorState().observe(viewLifecycleOwner, VisibilityObserver(view))

        // Every new list is submitted to the adapter, and the span lookup is replaced, because
        // span sizes depend on the list size.
        viewModel.getTripCardList().observe(viewLifecycleOwner, {
            view.findViewById<RecyclerView>(R.id.cards_list)!!.let { recyclerView ->
                (recyclerView.adapter as? HomeAdapter)?.submitList(it.homeViewModelList)
                (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Reads the orientation on each call, so spans follow the current
                    // configuration.
                    override fun getSpanSize(position: Int): Int =
                        TripsWidgetViewModel.spanSize(
                            it.homeViewModelList.size,
                            position,
                            resources.configuration.orientation
                        )
                }
            }
        })

        viewModel.getContextActions().observe(viewLifecycleOwner) {
            // Actions arrive as functions of a Context and run with this fragment's context.
            it(requireContext())
        }
    }

    private fun onRightLabelClicked() {
        // Opens the trips screen, then logs the trip count.
        shellNavigationHelper.navigateToTrips(requireContext(), TripsNavigationParam(), null, false)
        viewModel.logTripCount()
    }

    /** Shows or hides the given view when the visibility state changes */
    private class VisibilityObserver(private val view: View) : Observer<Boolean> {
        override fun onChanged(visible: Boolean) {
            // GONE, not INVISIBLE, so the hidden view takes no layout space.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun newInstance(): TripsWidgetFragment = TripsWidgetFragment()
    }

    /**
     * Acts only on TripViewModel items with a trip id; other items are ignored. Marks the trip as
     * visualized, navigates to it, then reports the click with its position.
     */
    override fun onItemBound(viewModel: HomeViewModel, view: View, position: Int) {
        (viewModel as? TripViewModel)?.tripId?.let { tripId ->
            // set selected state
            this.viewModel.addVisualizedTrip(tripId.toString())
            // navigate to trip
            shellNavigationHelper.navigateToTrips(
                requireContext(),
                TripsNavigationParam(tripId), null, false
            )
            // this.viewModel is needed because the parameter named viewModel hides the field.
            this.viewModel.onTripItemClicked(position, viewModel)
        }
    }

    override fun onItemSelected(viewModel: HomeViewModel) {
        // The hard cast throws ClassCastException for any item that is not a TripViewModel.
        val fragment = TripsMenuFragment.newInstance(
            TripsBottomMenuNavigationParam(viewModel as TripViewModel, TripsScreen.TRIPS_HOME_WIDGET)
        )
        // The child fragment manager ties the menu to this fragment's lifecycle.
        fragment.show(childFragmentManager, "TripsBottomMenuFragment")
    }

    override fun deleteTrip(tripId: UUID, tripName: String) {
        // Removal is delegated entirely to the view model.
        viewModel.removeTrip(tripId)
    }

    override fun renameTrip(tripId: UUID, tripName: String) {
        viewModel.renameTrip(tripId, tripName)
    }

    override fun setTripPinned(tripId: UUID, isTripAlertsEnabled: Boolean) {
        // Reloads every trip instead of updating one card, so the list shows the new pinned state.
        viewModel.reloadTrips()
    }

    /**
     * For example, portrait gives 2 columns, while landscape or an undefined orientation gives 3.
     */
    private fun columnCount(orientationConfiguration: Int) = if (orientationConfiguration == Configuration.ORIENTATION_PORTRAIT) {
        2
    } else {
        3
    }
}
