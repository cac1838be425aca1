/*
 * Hosts a flight comparison screen: it turns input from its views, toolbar and the child search
 * box and filter widgets into ViewAction commands for FlightsCompareViewModel, and renders what
 * the view model's LiveData streams send back. A per-fragment component built from the navigation
 * argument injects the factories, adapter and impression tracker in onAttach, before any view work
 * happens. In onViewCreated, observers route result states to the list, progress bar and empty or
 * error views. They route one-shot CompareEvents to back navigation, sharing and filter counts,
 * and dedicated streams to the toolbar, share button and the two child widgets, which are added
 * lazily when a call on them fails.
 */
package net.brasaro.hokkaido.compare.launch.factory

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.binding.FlightsCompareBinding
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterCallback
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterFragmentFactory
import net.brasaro.hokkaido.contract.ui.flights.search.SheetController as FlightSearchBoxWidget
import net.brasaro.hokkaido.contract.ui.flights.search.SearchFragmentFactory
import net.brasaro.hokkaido.contract.ui.flights.search.SearchNavigator
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent
import net.brasaro.hokkaido.features.commons.view.ImpressionTracker
import net.brasaro.hokkaido.features.commons.view.Orientation
import net.brasaro.hokkaido.features.commons.view.ResultsAdapter
import net.brasaro.hokkaido.features.commons.view.ViewData
import net.brasaro.hokkaido.features.commons.view.viewholders.ItineraryLoadingViewHolderFactory
import net.brasaro.hokkaido.searchparams.windowYPosition
import net.brasaro.hokkaido.flights.compare.factory.FlightsCompareComponent
import net.brasaro.hokkaido.di.formatting.ToolbarContent
import net.brasaro.hokkaido.features.flights.compare.view.share.ShareBroadcastReceiver
import net.brasaro.hokkaido.features.flights.compare.view.share.ShareLauncher
import net.brasaro.hokkaido.di2.FeatureComponentProvider as FlightsCompareAppComponent
import net.brasaro.hokkaido.context.injection.FilterWidgetFragment
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di.flags.FeatureFlags
import net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.ui.activity.PageNavigationViewManager
import net.brasaro.shell.util.ui.DrawableUtils

/**
 * Implements SearchNavigator and FilterCallback so the child search box and filter widgets can
 * call back into it, and forwards each such callback to the view model as a ViewAction instead of
 * handling it here.
 */
class FlightsCompareCoreFragment : BaseAnalyticsFragment(), SearchNavigator, FilterCallback, FeatureFlags {

    companion object {

        /**
         * The same tags are used to add the child widgets and to find them again, so the add and
         * lookup paths must agree on them.
         */
        private const val SEARCH_BOX_TAG = "SearchBoxFragment"
        private const val FILTER_WIDGET_TAG = "FilterWidgetFragment"
        private const val PARAMS_KEY = "flights_compare_params"

        /**
         * Puts the parameter into the arguments bundle, which survives fragment recreation;
         * navigationParam fails for any instance created without going through here.
         */
        fun newInstance(flightsCompareNavigationParam: FlightsCompareNavigationParam): FlightsCompareCoreFragment {
            return FlightsCompareCoreFragment().also { fragment ->
                fragment.arguments = bundleOf(PARAMS_KEY to flightsCompareNavigationParam)
            }
        }
    }

    /**
     * Filled by componentViewModel.inject in onAttach; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var searchBoxWidgetFactory: SearchFragmentFactory
    lateinit var filterWidgetFactory: FilterFragmentFactory
    lateinit var adapter: ResultsAdapter
    lateinit var eventsTrigger: ImpressionTracker

    /**
     * Resolved lazily through the injected factory, so it must not be touched before onAttach has
     * run.
     */
    private val viewModel by viewModels<FlightsCompareViewModel> { viewModelFactory }
    /**
     * Read once on first use; the !! turns a missing argument into a NullPointerException.
     */
    private val navigationParam by lazy { requireArguments().getParcelable<FlightsCompareNavigationParam>(PARAMS_KEY)!! }
    /**
     * Kept in this fragment's ViewModelStore, so the component is built once and reused across
     * configuration changes instead of on every attach.
     */
    private val componentViewModel by viewModels<FlightsCompareComponent> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Requires the app graph to be a FlightsCompareAppComponent; any other graph makes
                // this cast throw ClassCastException.
                val builder = (ShellContract.fromFragment(this@FlightsCompareCoreFragment).appGraph as FlightsCompareAppComponent)
                    .getFlightsCompareComponentBuilder()
                builder.setSource(navigationParam.source)
                builder.setNavigationParam(navigationParam)
                // Unchecked cast that returns the built component for whatever class is requested;
                // it holds because this factory only serves the FlightsCompareComponent lookup
                // above.
                return builder.build() as T
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: FlightsCompareBinding? = null

    override fun onUpNavigation(): Boolean = false
    /**
     * Back presses are reported to the view model as Cancel, then false is returned, the same
     * value onUpNavigation gives for up presses.
     */
    override fun onBackNavigation(): Boolean {
            viewModel.handleCommand(ViewAction.Cancel)
            return false
        }

    // Reports the on-screen position of visible items to the impression tracker.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Assumes the recycler uses a LinearLayoutManager; any other manager makes this cast
            // throw.
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val streamListY = recyclerView.windowYPosition()
            val streamListHeight = recyclerView.measuredHeight
            // The tracker gets the list's window Y and height plus a lookup from item id to
            // position and bounds; items not currently laid out have no view, so the lookup yields
            // null for them.
            eventsTrigger.trackVisibleItems(streamListY, streamListHeight) {
                val adapterPos = adapter.indexOfItemId(it)
                val view = manager.findViewByPosition(adapterPos)
                view?.run { ViewData(adapterPos, view.windowYPosition(), view.measuredHeight) }
            }
        }
    }

    override fun getName(): String = "FlightsCompareCoreFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreateView and onViewCreated read adapter and the
        // factories.
        componentViewModel.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FlightsCompareBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance itself
        // lives on, for example in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = requireBinding()
        // Top padding equal to the status bar height keeps the toolbar from drawing under it.
        viewBinding.root.setPadding(0, LayoutUtils.getStatusBarHeight(context), 0, 0)
        viewBinding.noResultsView.setOnActionClick {
            viewModel.handleCommand(ViewAction.Refresh)
        }
        viewBinding.errorView.setButtonAction {
            viewModel.handleCommand(ViewAction.Dismiss)
        }
        viewBinding.shareView.setOnClickListener {
            viewModel.handleCommand(ViewAction.Open)
        }
        viewBinding.compareRecycler.hokkaidoAdapter = adapter
        viewBinding.compareRecycler.setListOrientation(Orientation.VERTICAL)
        // Returns true for every menu item, marking the click as handled even when it is not the
        // filter item.
        viewBinding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_filter) {
                viewModel.handleCommand(ViewAction.Close)
            }
            true
        }

        // Every observer uses viewLifecycleOwner, so they are removed with the view and registered
        // again when a new view is created.
        observeNavigation()
        observeScreenEvents()
        observeToolbar()
        observeShareState()

        viewModel.resultState.observe(viewLifecycleOwner, Observer(::renderViewState))
        viewModel.actions.observe(viewLifecycleOwner, Observer(::handleNavigation))
    }

    override fun dispatch(headerEvent: TripTypeEvent) {
        viewModel.handleCommand(ViewAction.LogSearchBoxEvent(headerEvent))
    }

    /**
     * Requires the host activity to be a PageNavigationViewManager and the view to exist, since
     * both this and stopAnalyticsPage use requireBinding.
     */
    override fun startAnalyticsPage() {
        super.startAnalyticsPage()
        (activity as PageNavigationViewManager).hideNavigationView()
        // Scroll tracking is attached only while the page is active and removed in
        // stopAnalyticsPage, so impressions are reported only then.
        requireBinding().compareRecycler.addOnScrollListener(scrollListener)
    }

    override fun stopAnalyticsPage() {
        super.stopAnalyticsPage()
        (activity as PageNavigationViewManager).showNavigationView()
        requireBinding().compareRecycler.removeOnScrollListener(scrollListener)
    }

    override fun openSearch(params: SearchParams) {
        viewModel.handleCommand(ViewAction.Search(params))
    }

    override fun reset() {
        viewModel.handleCommand(ViewAction.Reset)
    }

    override fun onSelected() {
        viewModel.handleCommand(ViewAction.ClearAll)
    }

    override fun clearDates() {
        // clearDates and refresh both send a new UpdateToolbar action.
        viewModel.handleCommand(ViewAction.UpdateToolbar())
    }

    override fun refresh() {
        viewModel.handleCommand(ViewAction.UpdateToolbar())
    }

    override fun onDismissed() {
        viewModel.handleCommand(ViewAction.Sort)
    }

    private fun requireBinding(): FlightsCompareBinding = binding!!

    /**
     * With no fragment under the tag, casting null to this non-null type throws, which
     * runOrFallback turns into its fallback path.
     */
    private fun requireFilterWidget(): FilterWidgetFragment =
        childFragmentManager.findFragmentByTag(FILTER_WIDGET_TAG) as FilterWidgetFragment

    private fun requireSearchBoxWidget(): FlightSearchBoxWidget =
        childFragmentManager.findFragmentByTag(SEARCH_BOX_TAG) as FlightSearchBoxWidget

    private fun getTintedDrawable(@DrawableRes icon: Int): Drawable =
        DrawableUtils.getTintedDrawable(requireActivity(), icon, R.color.bpkWhite).mutate().also {
            DrawableCompat.setAutoMirrored(it, true)
        }

    private fun addFilterWidget() {
        // Does nothing when a widget with the tag already exists, so repeated fallbacks never
        // stack copies.
        val filterWidget = childFragmentManager.findFragmentByTag(FILTER_WIDGET_TAG)
        if (filterWidget == null) {
            childFragmentManager.beginTransaction().run {
                replace(R.id.filterWidget, filterWidgetFactory.create(), FILTER_WIDGET_TAG)
                // Now, not later: the fallbacks that add the widget use it right after.
                commitNow()
            }
        }
    }

    private fun addSearchBox(searchParams: SearchParams) {
        val searchBox = childFragmentManager.findFragmentByTag(SEARCH_BOX_TAG)
        if (searchBox == null) {
            childFragmentManager.beginTransaction().run {
                replace(
                    R.id.searchBoxWidget,
                    searchBoxWidgetFactory.createFragment(searchParams),
                    SEARCH_BOX_TAG
                )
                // Plain commit runs later, so the new search box is not yet findable by tag here;
                // unlike addFilterWidget, no caller uses it right after.
                commit()
            }
        }
    }

    private fun observeScreenEvents() {
        // Finish only closes a filter widget that is already attached and is dropped otherwise;
        // Leave refreshes the widget, creating it first when missing.
        viewModel.filterState.observe(viewLifecycleOwner, Observer {
            when (it) {
                NavigationEvent.Finish -> runOrFallback({
                    requireFilterWidget().close()
                })
                is NavigationEvent.Leave -> runOrFallback({
                    requireFilterWidget().refresh()
                }, {
                    addFilterWidget()
                    requireFilterWidget().refresh()
                })
            }
        })
    }

    private fun observeNavigation() {
        // Opened shows the existing search box or, when none is attached, adds one built from the
        // navigation's search params; Closed is dropped when no box exists.
        viewModel.searchBoxState.observe(viewLifecycleOwner, Observer {
            when (it) {
                SearchBoxState.Opened -> runOrFallback({
                    requireSearchBoxWidget().show()
                }, {
                    addSearchBox(navigationParam.searchParams)
                })
                SearchBoxState.Closed -> runOrFallback({
                    requireSearchBoxWidget().close()
                })
            }
        })
    }

    private fun observeShareState() {
        // Visible and Hidden restore the share icon and toggle the button; InProgress keeps the
        // button shown but clears its icon and shows the progress view instead.
        viewModel.shareState.observe(viewLifecycleOwner, Observer {
            val viewBinding = requireBinding()
            when (it) {
                ShareButtonState.Visible -> applyShareState(viewBinding, true)
                ShareButtonState.Hidden -> applyShareState(viewBinding, false)
                ShareButtonState.InProgress -> applyShareState(viewBinding, true, true)
            }
        })
        // Selections arrive through the receiver's shared LiveData, observed for the view's
        // lifetime, and go back to the view model as ShareOptionSelected.
        ShareBroadcastReceiver.selection.observe(viewLifecycleOwner, Observer {
            viewModel.handleCommand(ViewAction.ShareOptionSelected(it))
        })
    }

    private fun observeToolbar() {
        viewModel.toolbarContent.observe(viewLifecycleOwner, Observer { content: ToolbarContent ->
            val toolbar = requireBinding().toolbar
            toolbar.title = content.title
            // A null subtitle becomes an empty string, which clears any subtitle left from earlier
            // content.
            toolbar.subtitle = content.subtitle ?: ""
            // A new tinted drawable is built for each content, so the alpha on the next line
            // applies only to this icon.
            toolbar.navigationIcon = getTintedDrawable(content.navigationIcon)
            toolbar.navigationIcon?.alpha = content.alpha
            toolbar.setNavigationOnClickListener { content.navigationAction() }
            // A click anywhere on the toolbar runs clickAction when one is set and does nothing
            // otherwise.
            toolbar.setOnClickListener { content.clickAction?.invoke() }
        })
    }

    private fun handleNavigation(event: CompareEvent) {
        // Handles one-off events from viewModel.actions. UpdateFilter passes the result count and
        // filter stats to the filter widget, adding the widget synchronously first when it is
        // missing.
        when (event) {
            CompareEvent.Back -> requireActivity().onBackPressed()
            is CompareEvent.Share -> ShareLauncher.shareUrl(requireContext(), event.deepLinkUrl)
            // Clear shows the share error message in a long Snackbar.
            CompareEvent.Clear -> Snackbar.make(
                requireView(),
                R.string.compare_share_error_message,
                Snackbar.LENGTH_LONG
            ).show()
            is CompareEvent.UpdateFilter -> runOrFallback({
                requireFilterWidget().updateCount(event.resultCount, event.filterStats)
            }, {
                addFilterWidget()
                requireFilterWidget().updateCount(event.resultCount, event.filterStats)
            })
        }
    }

    private fun renderViewState(viewState: SearchViewState) {
        requireBinding().run {
            // Both auxiliary views are hidden first, so each state only shows what it needs; for
            // example, moving from Error to Completed hides errorView here.
            errorView.visibility = View.GONE
            noResultsView.visibility = View.GONE
            when (viewState) {
                is SearchViewState.Idle -> {
                    progressBar.setFetchingState(false)
                    compareRecycler.visibility = View.GONE
                }
                is SearchViewState.InitialLoading -> {
                    // InitialLoading reports Done back to the view model, restarts the progress
                    // bar from reset and fills the list with placeholders.
                    viewModel.handleCommand(ViewAction.Done)
                    progressBar.reset()
                    progressBar.setFetchingState(true)
                    showCompareList(this, viewState)
                    compareRecycler.visibility = View.VISIBLE
                }
                is SearchViewState.PartialResults -> {
                    compareRecycler.setWidgets(viewState.results)
                    compareRecycler.visibility = View.VISIBLE
                    progressBar.setFetchingState(true)
                }

                is SearchViewState.Completed -> {
                    progressBar.setFetchingState(false)
                    compareRecycler.setWidgets(viewState.results)
                    compareRecycler.visibility = View.VISIBLE
                }

                is SearchViewState.Error -> {
                    progressBar.setFetchingState(false)
                    compareRecycler.visibility = View.GONE
                    errorView.showError()
                }

                is SearchViewState.Stopped -> {
                    // Stopped keeps the current list visible and offers a Snackbar whose action
                    // sends Dismiss to the view model.
                    progressBar.setFetchingState(false)
                    compareRecycler.visibility = View.VISIBLE
                    val feedback = Snackbar.make(
                        requireView(),
                        R.string.key_dayview_polltimeoutdesc,
                        Snackbar.LENGTH_LONG
                    )
                    feedback.setAction(R.string.key_dayview_polltimeoutretrycaps, View.OnClickListener {
                        viewModel.handleCommand(
                            ViewAction.Dismiss
                        )
                    })
                    feedback.show()
                }

                is SearchViewState.NoResults -> {
                    // NoResults hides the list and fills noResultsView, whose action button was
                    // wired to Refresh in onViewCreated.
                    progressBar.setFetchingState(false)
                    compareRecycler.visibility = View.GONE
                    noResultsView.populate(
                        R.string.key_trips_label_add_by_route_empty,
                        R.string.key_dayview_resulterrorempty,
                        R.string.key_common_error_dialognewsearchcaps,
                        R.drawable.ic_no_flights
                    )
                }
            }
        }
    }

    // Fills the list with loading placeholders, one per leg.
    private fun showCompareList(binding: FlightsCompareBinding, state: SearchViewState.InitialLoading) {
        binding.compareRecycler.showLoading(
            loadingViewHolderProvider = ItineraryLoadingViewHolderFactory.create(state.legsCount)
        )
    }

    // Runs the operation and falls back when it throws, e.g. when a child widget is not attached yet.
    private fun runOrFallback(operation: () -> Unit, fallback: () -> Unit = {}) {
        try {
            operation()
        } catch (e: Exception) {
            fallback()
        }
    }

    /**
     * isLoading wins over the icon: InProgress passes (true, true), which clears the image and
     * shows shareProgressView, while Hidden passes (false, false) and restores the icon on the
     * hidden button.
     */
    private fun applyShareState(binding: FlightsCompareBinding, isVisible: Boolean, isLoading: Boolean = false) {
        binding.shareView.setImageDrawable(if (isLoading) null else AppCompatResources.getDrawable(requireContext(), R.drawable.bpk_share__android))
        binding.shareView.let { if (isVisible) it.show() else it.hide() }
        binding.shareProgressView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
