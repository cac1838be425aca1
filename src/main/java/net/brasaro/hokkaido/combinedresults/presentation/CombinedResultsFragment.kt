/*
 * Hosts flights, hotels and car-hire result widgets as tagged child fragments in one scrolling
 * screen, and drives them from a view model. State streams from the view model go through the
 * render methods, which make widget calls and show or hide the error, no-results and header views.
 * Callbacks coming back from the widgets become commands for the view model. Navigation events go
 * to the shell router. Scrolling feeds the scroll view's window position and measured height back
 * into the flights and hotels widgets.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.carhire.contract.widget.CarHireWidgetListener as CarHireCallback
import net.brasaro.carhire.contract.navigation.CarHireNavigator as CarHireWidget
import net.brasaro.carhire.contract.navigation.FragmentFactory as CarHireWidgetFactory
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.search.SearchNavigator
import net.brasaro.hokkaido.contract.search.compare.CompareCallbacks
import net.brasaro.hokkaido.contract.search.compare.CompareFragmentFactory
import net.brasaro.hokkaido.contract.search.compare.CompareView as FlightsWidget
import net.brasaro.hokkaido.contract.results.callbacks.ResultsListener as HotelsWidget
import net.brasaro.hokkaido.contract.results.callbacks.FragmentFactory as HotelsWidgetFactory
import net.brasaro.hokkaido.contract.results.callbacks.ResultsCallback
import net.brasaro.hokkaido.binding.CombinedResultBinding
import net.brasaro.hokkaido.di.component.WidgetComponent as CombinedResultsWidgetAppComponent
import net.brasaro.hokkaido.di.search.network.SearchNavigator as CombinedResultsComponent
import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsCommand.MessageOpened
import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsCommand.OpenCarHire
import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsCommand.OpenFlightsCompare
import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsCommand.OpenFlightsCompareFilter
import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsCommand.OpenHotels
import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsCommand.Restart
import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsCommand.Search
import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsCommand.ShowMessages
import net.brasaro.hokkaido.searchparams.windowYPosition
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory

/**
 * Each callback interface it implements forwards to a view-model command, except navigateBack,
 * which re-syncs the widgets with the scroll view.
 */
class CombinedResultsFragment : BaseAnalyticsFragment(), SearchNavigator, CompareCallbacks, ResultsCallback, CarHireCallback {
    companion object {
        /**
         * The bundle key must match the one read by searchParams; a fragment created without this
         * factory fails on first access to searchParams.
         */
        fun newInstance(searchParams: SearchParams) = CombinedResultsFragment().apply {
            arguments = bundleOf("hokkaido_params" to searchParams)
        }
    }

    //region Properties
    @Inject lateinit var flightsWidgetFactory: CompareFragmentFactory
    /**
     * Lateinit fields throw UninitializedPropertyAccessException if read before injection sets
     * them.
     */
    @Inject lateinit var hotelsWidgetFactory: HotelsWidgetFactory
    @Inject lateinit var carHireWidgetFactory: CarHireWidgetFactory
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var shellNavigationHelper: NavigationRouter

    /**
     * The delegate resolves lazily, so viewModelFactory is only read on first access to viewModel,
     * and that must come after injection.
     */
    private val viewModel: CombinedResultsViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: CombinedResultBinding? = null

    /**
     * Throws if read outside the view lifetime, so callbacks that outlive the view must not reach
     * it.
     */
    private val binding: CombinedResultBinding get() = _binding!!

    /**
     * Each of these getters looks the fragment up again by tag, so it always returns the current
     * instance. It throws if no fragment with that tag is attached yet or if the fragment lacks
     * the cast type.
     */
    private val carHireWidget: CarHireWidget
        get() = childFragmentManager.findFragmentByTag("car_hire_widget_tag") as CarHireWidget

    private val flightsWidget: FlightsWidget
        get() = childFragmentManager.findFragmentByTag("flights_widget_tag") as FlightsWidget

    private val hotelsWidget: HotelsWidget
        get() = childFragmentManager.findFragmentByTag("hotels_widget_tag") as HotelsWidget

    /**
     * Read once from the arguments set by newInstance; the !! throws when the argument is absent.
     */
    private val searchParams: SearchParams by lazy {
        arguments?.getParcelable<SearchParams>("hokkaido_params")!!
    }

    /**
     * The built component is kept in this fragment's ViewModelStore. It is created once from the
     * shell's app graph and searchParams, and survives configuration changes rather than being
     * rebuilt.
     */
    private val componentViewModel: CombinedResultsComponent by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    val appComponent = (ShellContract.fromFragment(this@CombinedResultsFragment).appGraph as CombinedResultsWidgetAppComponent)
                    val builder = appComponent.getPresenterBuilder()
                    builder.withParams(searchParams)
                    @Suppress("UNCHECKED_CAST")
                    return builder.build() as VM
                }
            }
        })
    //endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first access to componentViewModel, which builds the component on attach,
        // before any view exists.
        componentViewModel.showFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = CombinedResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared, since the binding getter throws afterwards.
        binding.progressBar.hide()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden until a state arrives; every render method calls showContentWidgets, which makes
        // it visible again.
        binding.contentScrollView.visibility = View.GONE
        binding.errorView.setButtonAction {
            viewModel.onCommand(Restart)
        }

        // Each add is skipped when a fragment with its tag already exists, for example one
        // restored after recreation, so widgets are not duplicated.
        addFlightsWidget()
        addHotelsWidget()
        addCarHireWidget()

        // Observers use viewLifecycleOwner, so they stop at onDestroyView together with the
        // binding.
        viewModel.results.observe(viewLifecycleOwner) { renderViewState(it) }
        viewModel.compareState.observe(viewLifecycleOwner) { renderFlightsState(it) }
        viewModel.searchState.observe(viewLifecycleOwner) { renderHotelsState(it) }
        viewModel.resultsState.observe(viewLifecycleOwner) { renderCarHireState(it) }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { handleNavigationEvent(it) }

        // This must run after binding is set, since it attaches to binding.contentScrollView.
        setupScrollListener()
    }

    override fun onRetry(){
        viewModel.onCommand(OpenFlightsCompare)
    }

    override fun onDismiss() {
        viewModel.onCommand(OpenFlightsCompareFilter)
    }

    override fun onDone() {
        viewModel.onCommand(OpenHotels)
    }

    override fun navigateBack() {
        val scrollView = binding.contentScrollView
        syncWidgetHeights(scrollView)
    }

    override fun onCallback() {
        viewModel.onCommand(OpenCarHire)
    }

    override fun openSearch(searchParams: SearchParams) {
        viewModel.onCommand(Search(searchParams))
    }

    /**
     * Hotels and car-hire navigation pass null and false as extra arguments; flights and compare
     * navigation pass only the params.
     */
    private fun handleNavigationEvent(event: ShowAllAction) {
        when (event) {
            is ShowAllAction.ShowAllHotels ->
                shellNavigationHelper.navigateToHotelsDayView(requireContext(), event.params, null, false)
            is ShowAllAction.ShowAllFlights ->
                shellNavigationHelper.navigateToFlightsDayView(requireContext(), event.params)
            is ShowAllAction.ShowAllFlightsCompare ->
                shellNavigationHelper.navigateToFlightsCompare(requireContext(), event.params)
            is ShowAllAction.ShowAllCars ->
                shellNavigationHelper.navigateToCarHireDayView(requireContext(), event.params, null, false)
        }
    }

    /**
     * Runs on every scroll change and from navigateBack. Both widgets receive the same pair: the
     * scroll view's window Y position and its measured height.
     */
    private fun syncWidgetHeights(scrollView: NestedScrollView) {
        val windowY = scrollView.windowYPosition()
        val widgetWidth = scrollView.measuredHeight
        flightsWidget.updateSelection(windowY, widgetWidth)
        hotelsWidget.updateCount(windowY, widgetWidth)
    }

    private fun renderViewState(viewState: WidgetMessagesState) {
        // Held locally so the posted scroll still reaches these views after the binding is cleared
        val binding = binding
        // Runs first so the Failed and NoMessages branches below can hide the scroll view again.
        showContentWidgets()

        // Every state renders its messages; opening one reports its number and purpose back as
        // MessageOpened.
        binding.messagesView.showMessages(viewState.messages) {number, purpose  ->
            viewModel.onCommand(MessageOpened(number, purpose))
        }

        when(viewState){
            WidgetMessagesState.Pending -> {
                binding.progressBar.reset()
                binding.progressBar.setFetchingState(true)
                // Posting defers the scroll to top until after the pending layout pass, so a new
                // search starts from the top.
                binding.contentScrollView.post { binding.contentScrollView.scrollTo(0, 0) }
            }
            WidgetMessagesState.NoMessages -> {
                // Failed and NoMessages both reset the widgets, hide the content and stop the
                // progress bar. They differ only in showing noResultsView versus errorView.
                flightsWidget.showProgress()
                hotelsWidget.showEmptyState()
                binding.contentScrollView.visibility = View.GONE
                binding.progressBar.setFetchingState(false)
                binding.noResultsView.populate(R.string.key_hokkaido_noresults_title,
                        R.string.key_hdb_change_date_or_location,
                        R.string.key_common_error_dialognewsearchcaps,
                        R.drawable.ic_no_flights)
            }
            is WidgetMessagesState.Failed -> {
                flightsWidget.showProgress()
                hotelsWidget.showEmptyState()
                binding.contentScrollView.visibility = View.GONE
                binding.progressBar.setFetchingState(false)
                binding.errorView.showError()
            }
            is WidgetMessagesState.PartialResults -> {
                binding.progressBar.setFetchingState(true)
            }
            is WidgetMessagesState.Completed -> {
                binding.progressBar.setFetchingState(false)
                // Messages from a completed state are handed back to the view model as a
                // ShowMessages command.
                viewModel.onCommand(ShowMessages(viewState.messages))
            }
            else -> Unit
        }
    }

    /**
     * Any state not matched below leaves combinedResultsView visible without calling the widget.
     */
    private fun renderCarHireState(state: SearchState) {
        showContentWidgets()
        binding.combinedResultsView.visibility = View.VISIBLE
        when (state) {
            is SearchState.Empty -> carHireWidget.openDayView(state.searchParams)
            SearchState.Idle -> {
                // Idle closes the car-hire widget and hides its container; Empty opens the day
                // view with the state's params.
                carHireWidget.navigateBack()
                binding.combinedResultsView.visibility = View.GONE
            }
        }
    }

    /**
     * Maps each compare state onto one flights-widget call; Idle maps to showError.
     */
    private fun renderFlightsState(state: CombinedResultsState) {
        showContentWidgets()

        when (state) {
            is CombinedResultsState.Loading -> flightsWidget.openDetails(state.legsCount, state.searchParams)
            is CombinedResultsState.Results -> flightsWidget.showItineraries(state.isCompleted, state.isForced, state.searchParams, state.itineraries, state.totalResults, state.pills)
            CombinedResultsState.Idle -> flightsWidget.showError()
            CombinedResultsState.Empty -> flightsWidget.showEmptyState()
        }
    }

    private fun renderHotelsState(state: HotelsWidgetState) {
        showContentWidgets()
        // The header is shown for every state except Initial, which hides it again below.
        binding.headerWidgetView.visibility = View.VISIBLE

        when (state) {
            HotelsWidgetState.Initial -> {
                hotelsWidget.showEmptyState()
                binding.headerWidgetView.visibility = View.GONE
            }
            is HotelsWidgetState.Loading -> hotelsWidget.showDate(state.hotelsLocalizedName)
            is HotelsWidgetState.Results -> hotelsWidget.showResults(state.isCompleted, state.isForced, state.accommodations, state.totalResults, state.hotelsLocalizedName, state.pills)
            is HotelsWidgetState.Empty -> hotelsWidget.showError(state.hotelsLocalizedName)
            is HotelsWidgetState.Error -> hotelsWidget.showTitle(state.hotelsLocalizedName)
        }
    }

    /**
     * Called at the start of each render method, so any state leaves the error and no-results
     * views hidden unless a later step shows them.
     */
    private fun showContentWidgets() {
        binding.errorView.visibility = View.GONE
        binding.noResultsView.visibility = View.GONE
        binding.contentScrollView.visibility = View.VISIBLE
    }

    /**
     * commit is asynchronous, so the new fragment cannot be found by its tag until the transaction
     * executes. The tag must match the one the carHireWidget getter looks up.
     */
    private fun addCarHireWidget() {
        if (childFragmentManager.findFragmentByTag("car_hire_widget_tag") == null) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.carhireWidget, carHireWidgetFactory.create(), "car_hire_widget_tag")
                commit()
            }
        }
    }

    private fun addFlightsWidget() {
        if (childFragmentManager.findFragmentByTag("flights_widget_tag") == null) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.flightsWidget, flightsWidgetFactory.create(), "flights_widget_tag")
                commit()
            }
        }
    }

    private fun addHotelsWidget() {
        if (childFragmentManager.findFragmentByTag("hotels_widget_tag") == null) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.hotelsWidget, hotelsWidgetFactory.create(), "hotels_widget_tag")
                commit()
            }
        }
    }

    private fun setupScrollListener() {
        // The listener receives every scroll offset change. A null view is ignored before syncing.
        binding.contentScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            if (v != null) syncWidgetHeights(v)
        })
    }

}
