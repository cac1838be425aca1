/*
 * Shows a flights results widget by turning each CompareView call and each user action on the
 * widget into a WidgetState command for FlightsWidgetViewModel. It draws the view model's
 * WidgetState2 stream in renderState and passes its one-shot navigation events to the parent
 * fragment's CompareCallbacks. WidgetPresenter is built from the app graph and handed this
 * fragment in onAttach, before any view exists. Everything that reads binding, including
 * renderState and updateSelection, must run while the view is alive, between onCreateView and
 * onDestroyView.
 */
package net.brasaro.hokkaido.di.screen.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.binding.FlightResultWidgetBinding
import net.brasaro.hokkaido.contract.search.compare.CompareView
import net.brasaro.hokkaido.contract.search.compare.CompareCallbacks as FlightsWidgetListener
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup
import net.brasaro.hokkaido.features.commons.view.ImpressionTracker
import net.brasaro.hokkaido.features.commons.view.Orientation
import net.brasaro.hokkaido.features.commons.view.ResultsAdapter
import net.brasaro.hokkaido.features.commons.view.ViewData
import net.brasaro.hokkaido.features.commons.view.viewholders.ItineraryLoadingViewHolderFactory
import net.brasaro.hokkaido.di.screen.WidgetFactoryComponent as FlightsWidgetAppComponent
import net.brasaro.hokkaido.di.screen.ads.WidgetPresenter
import net.brasaro.hokkaido.searchparams.windowYPosition
import net.brasaro.hokkaidoui.model.BucketUiModel
import net.brasaro.hokkaidoui.views.common.NoResultsView
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory

class FlightsWidgetFragment : BaseAnalyticsFragment(), CompareView {

    companion object {
        fun newInstance(): FlightsWidgetFragment {
            return FlightsWidgetFragment()
        }
    }

    /**
     * Each injected field must be set before first use, or reading it throws
     * UninitializedPropertyAccessException; the viewModels factory lambda reads viewModelFactory
     * only when viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var adapter: ResultsAdapter

    @Inject
    lateinit var eventsTrigger: ImpressionTracker

    /**
     * Null outside the view lifecycle; it is cleared in onDestroyView so the fragment does not
     * hold the old view hierarchy.
     */
    private var _binding: FlightResultWidgetBinding? = null

    private val viewModel: FlightsWidgetViewModel by viewModels { viewModelFactory }
    /**
     * The factory ignores modelClass and always builds from the graph's getStateBuilder(), so the
     * unchecked cast holds only because this delegate asks for WidgetPresenter.
     */
    private val componentViewModel: WidgetPresenter by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    // The app graph must be a WidgetFactoryComponent, imported here as
                    // FlightsWidgetAppComponent, or the cast throws ClassCastException on first
                    // access.
                    val appComponent = ShellContract.fromFragment(this@FlightsWidgetFragment).appGraph
                    @Suppress("UNCHECKED_CAST")
                    return (appComponent as FlightsWidgetAppComponent).getStateBuilder().build() as VM
                }
            }
        }
    )

    /**
     * The parent is looked up on every access, not cached; require throws IllegalArgumentException
     * when the parent fragment does not implement CompareCallbacks.
     */
    private val listener: FlightsWidgetListener
        get() {
            require(parentFragment is FlightsWidgetListener)
            return parentFragment as FlightsWidgetListener
        }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FlightResultWidgetBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first access of componentViewModel, so the factory above runs here and the
        // presenter gets this fragment before any view is created.
        componentViewModel.bindFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FlightResultWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The list and the buttons are set up before the observers are registered, so a state that
     * LiveData replays, for example after the view is recreated, renders into a configured list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupRecyclerView()
        binding.setupShowAllButton()
        // The error action reports fromFailure = true, while the show-all button uses ShowAll's
        // default.
        binding.errorView.setButtonAction {
            viewModel.dispatch(WidgetState.ShowAll(fromFailure = true))
        }
        // Refresh logs a filter tap and comes back as OpenFlights on navigationEvents.
        binding.headerView.setFilterAction {
            viewModel.dispatch(WidgetState.Refresh)
        }
        binding.flightBucketPills.setOnPillSelected {
            // Assumes every pill given to flightBucketPills is a BucketUiModel; any other type
            // throws ClassCastException.
            viewModel.dispatch(WidgetState.BucketPillSelected(it as BucketUiModel))
        }
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so
        // recreating the view does not add duplicates.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::handleNavigationEvent)
    }

    /**
     * Initial maps to HiddenState, which hides the whole content area; placeholder rows come only
     * from openDetails.
     */
    override fun showProgress() {
        viewModel.dispatch(WidgetState.Initial)
    }

    override fun showEmptyState() {
        viewModel.dispatch(WidgetState.Empty)
    }

    override fun showError() {
        viewModel.dispatch(WidgetState.Failure)
    }

    /**
     * legsCount picks the shape of the placeholder rows drawn in the LoadingState.
     */
    override fun openDetails(legsCount: Int, searchParams: SearchParams) {
        viewModel.dispatch(WidgetState.Loading(legsCount, searchParams))
    }

    override fun showItineraries(
        isCompleted: Boolean,
        isForced: Boolean,
        searchParams: SearchParams,
        itineraries: List<Itinerary>,
        totalResults: Int,
        pills: List<PillGroup>
    ) {
        viewModel.dispatch(
            WidgetState.UpdateContent(
                isCompleted = isCompleted,
                isForced = isForced,
                searchParams = searchParams,
                itineraries = itineraries,
                totalResults = totalResults,
                pills = pills
            )
        )
    }

    /**
     * trackVisibleItems gets a lambda that maps an item id to ViewData. It returns null when that
     * row is not laid out, for example when it is scrolled off screen, because findViewByPosition
     * then returns null. The cast requires a LinearLayoutManager on the list.
     */
    override fun updateSelection(scrollInitialPosition: Int, scrollHeight: Int) {
        val recyclerView = binding.recyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        eventsTrigger.trackVisibleItems(
            scrollInitialPosition = scrollInitialPosition,
            scrollHeight = scrollHeight
        ) {
            val position = adapter.indexOfItemId(it)
            val itemView = layoutManager.findViewByPosition(position)
            itemView?.let {
                ViewData(
                    position = position,
                    verticalPosition = itemView.windowYPosition(),
                    height = itemView.measuredHeight
                )
            }
        }
    }

    /**
     * Every render first hides the error and no-results views and the filter and sets the shared
     * header and button text, so each state starts from the same baseline and turns on only what
     * it needs.
     */
    private fun renderState(viewState: WidgetState2) {
        with(binding) {
            noResultsView.isVisible = false
            errorView.isVisible = false
            headerView.setFilterVisible(false)
            headerView.setTitles(viewState.title, viewState.subTitle)
            showAllButton.text = viewState.showAllLabel

            when (viewState) {
                is WidgetState2.LoadingState -> {
                    flightsContent.isVisible = true
                    flightBucketPills.isVisible = false
                    updateFlightsList(binding, viewState)
                    eventsTrigger.resetTracking()
                }
                WidgetState2.HiddenState -> {
                    flightsContent.isVisible = false
                }
                // IdleState, which comes from Empty, shows the error view whose button dispatches
                // ShowAll(fromFailure = true).
                WidgetState2.IdleState -> {
                    flightsContent.isVisible = false
                    errorView.showError(
                        title = R.string.key_hokkaido_error_flights_title,
                        subtitle = R.string.key_hokkaido_error_flights_bodycopy,
                        buttonText = R.string.key_hokkaido_showall_flights_cta
                    )
                }
                // UnavailableState comes from Failure.
                WidgetState2.UnavailableState -> {
                    flightsContent.isVisible = false
                    noResultsView.populate(
                        title = R.string.key_trips_label_add_by_route_empty,
                        subtitle = R.string.key_trips_label_add_by_route_empty_suggestion,
                        action = R.string.key_common_error_dialognewsearchcaps,
                        image = R.drawable.ic_no_flights,
                        imageSize = NoResultsView.ImageSize.SM
                    )
                }
                is WidgetState2.ContentUpdated -> {
                    // After the list is set, WidgetLoaded goes back to the view model, which logs
                    // completion only when shouldLogWidgetLoaded is true; pill-filter re-renders
                    // set it to false.
                    flightsContent.isVisible = true
                    headerView.setFilterVisible(viewState.showFilter)
                    updateShowAllButton(binding, viewState)
                    flightBucketPills.setPills(viewState.pills)
                    recyclerView.setWidgets(viewState.results)
                    viewModel.dispatch(WidgetState.WidgetLoaded(viewState.shouldLogWidgetLoaded))
                }
            }
        }
    }

    /**
     * OpenFlights comes from the filter action or the all-filters pill and CloseFlights comes from
     * show-all; each goes to the parent's listener.
     */
    private fun handleNavigationEvent(command: FlightsWidgetNavigationEvent) = when (command) {
        is FlightsWidgetNavigationEvent.OpenFlights -> listener.onDismiss()
        is FlightsWidgetNavigationEvent.CloseFlights -> listener.onRetry()
    }

    private fun FlightResultWidgetBinding.setupRecyclerView() {
        recyclerView.hokkaidoAdapter = adapter
        recyclerView.setListOrientation(Orientation.VERTICAL)
    }

    private fun FlightResultWidgetBinding.setupShowAllButton() {
        showAllButton.setOnClickListener { viewModel.dispatch(WidgetState.ShowAll()) }
        // This is the default description; updateShowAllButton replaces it when there are more
        // results than rows shown.
        showAllButton.contentDescription = context?.getString(R.string.key_hokkaido_showall_flights_cta)
    }

    private fun updateFlightsList(
        binding: FlightResultWidgetBinding,
        state: WidgetState2.LoadingState
    ) {
        // Always draws three placeholder rows.
        binding.recyclerView.showLoading(
            loadingItemsCount = 3,
            loadingViewHolderProvider = ItineraryLoadingViewHolderFactory.create(state.legsCount)
        )
    }

    private fun updateShowAllButton(
        binding: FlightResultWidgetBinding,
        state: WidgetState2.ContentUpdated
    ) {
        // Overwritten only when totalResults exceeds the itineraries shown. For example, 40 total
        // with 5 shown sets the label, while 5 of 5 keeps the description already on the button.
        if (state.updateShowAllButtonDescription) {
            binding.showAllButton.apply {
                contentDescription = state.showAllLabel
            }
        }
    }
}
