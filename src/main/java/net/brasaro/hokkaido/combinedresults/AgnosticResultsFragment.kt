/*
 * Hosts a search screen made of two child fragments, a header and a combined-results list, inside
 * a collapsing app bar, and turns input from the header and picker sheets into Command objects for
 * SearchControlsViewModel. The view model answers through three LiveData streams. State makes sure
 * both children exist, reopens the header search and shows or hides an empty-state panel. Picker
 * state shows a bottom sheet, and events forward a search to the results child, go back, or open
 * inspiration. Injection runs in onAttach from a component kept in a ViewModel, and the children
 * are found again by fixed tag strings that must match those used when adding them.
 */
package net.brasaro.hokkaido.combinedresults

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.binding.AgnosticSearchBinding
import net.brasaro.hokkaido.contract.analytics.BackNavigationType
import net.brasaro.hokkaido.contract.search.SearchNavigator as CombinedResultsWidget
import net.brasaro.hokkaido.contract.search.SearchFragmentFactory
import net.brasaro.hokkaido.contract.search.fragment.SearchNavigator as HeaderWidget
import net.brasaro.hokkaido.contract.search.fragment.FragmentFactory as HeaderWidgetFactory
import net.brasaro.hokkaido.contract.search.fragment.SearchCallbacks
import net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext
import net.brasaro.hokkaido.contract.features.searchcontrols.PickerSheetFactory
import net.brasaro.hokkaido.contract.features.searchcontrols.SearchControlsListener
import net.brasaro.hokkaido.di.HokkaidoComponent as HokkaidoAppComponent
import net.brasaro.hokkaido.results.combined.CombinedResultsComponent
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.di.flags.FeatureFlags
import net.brasaro.shell.ui.activity.PageNavigationViewManager

class AgnosticResultsFragment : BaseAnalyticsFragment(), SearchCallbacks, SearchControlsListener,
    FeatureFlags {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: AgnosticSearchBinding? = null

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built lazily with the injected factory, so it must not be read before onAttach has run the
     * injection.
     */
    private val viewModel: SearchControlsViewModel by viewModels { viewModelFactory }

    private val navigationParams: CombinedResultsNavigationParam by lazy {
        // The !! throws if the fragment was created without the argument that newInstance puts in
        // the bundle.
        arguments?.getParcelable<CombinedResultsNavigationParam>(ARGUMENT_PARAMS)!!
    }

    // Component held as a ViewModel so it survives configuration changes.
    private val hostViewModel: CombinedResultsComponent by viewModels {
        // Builds the component from the app graph reached through ShellContract, seeded with the
        // navigation params, so the first access also reads the arguments bundle.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                val builder = (ShellContract.fromFragment(this@AgnosticResultsFragment)
                    .appGraph as HokkaidoAppComponent)
                    .getCombinedResultsFactory()
                builder.navigationParam(navigationParams)
                return builder.build() as VM
            }
        }
    }

    @Inject
    lateinit var headerWidgetFactory: HeaderWidgetFactory
    @Inject
    lateinit var combinedResultsWidgetFactory: SearchFragmentFactory
    @Inject
    lateinit var searchControlsWidgetFactory: PickerSheetFactory

    /**
     * Adds the child only when no fragment has the tag, so a child restored by
     * childFragmentManager after recreation is kept rather than replaced. commitNow makes it
     * findable at once.
     */
    private fun addCombinedResults(searchParams: SearchParams) {
        val combinedResultsTag = "combined_results_tag"
        if (childFragmentManager.findFragmentByTag(combinedResultsTag) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.combinedResults,
                    combinedResultsWidgetFactory.createFragment(searchParams),
                    combinedResultsTag
                )
                .commitNow()
        }
    }

    /**
     * The same guard applies here, and commitNow matters because handleState calls
     * findHeaderWidget right after addWidgets returns.
     */
    private fun addHeader(searchParams: SearchParams) {
        val headerTag = "header_tag"
        if (childFragmentManager.findFragmentByTag(headerTag) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.headerWidget,
                    headerWidgetFactory.createFragment(searchParams),
                    headerTag
                )
                .commitNow()
        }
    }

    /**
     * apply runs on the Unit result, so all it adds is the order: results first, then header.
     */
    private fun addWidgets(searchParams: SearchParams) = addCombinedResults(searchParams).apply {
        addHeader(searchParams)
    }

    /**
     * Throws if read outside the view lifecycle, for example from a callback that arrives after
     * onDestroyView.
     */
    private val binding: AgnosticSearchBinding get() = _binding!!

    companion object {
        private const val ARGUMENT_PARAMS = "hokkaido_params"

        fun newInstance(combinedResultsNavigationParam: CombinedResultsNavigationParam): AgnosticResultsFragment =
            AgnosticResultsFragment().apply {
                arguments = bundleOf(ARGUMENT_PARAMS to combinedResultsNavigationParam)
            }
    }

    override fun onUpNavigation(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection first touches hostViewModel, which builds the component and reads the
        // arguments, so arguments must be set before attach.
        hostViewModel.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AgnosticSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        setupAppBar()

        viewModel.run {
            // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView, when the
            // binding is cleared.
            state.observe(viewLifecycleOwner, Observer { handleState(it) })
            pickerState.observe(viewLifecycleOwner, Observer { showPicker(it) })
            inspirationEvent.observe(viewLifecycleOwner, Observer { handleEvent(it) })
        }
    }

    /**
     * The cast throws if no fragment with this tag has been added yet or if it has another type.
     * The same holds for the header lookup below.
     */
    private fun findCombinedResultsWidget(): CombinedResultsWidget =
        childFragmentManager.findFragmentByTag("combined_results_tag") as CombinedResultsWidget

    private fun findHeaderWidget(): HeaderWidget =
        childFragmentManager.findFragmentByTag("header_tag") as HeaderWidget

    /**
     * Every state, whatever its subtype, first ensures both children exist and reopens the header
     * with the current params. The subtype then picks one extra UI change: for example,
     * SearchParamsChanged hides the empty panel, while InvalidSearchParamsOrigin fills and shows
     * it.
     */
    private fun handleState(state: SearchParamsState) = binding.run {
        addWidgets(state.searchParams)
        findHeaderWidget().openSearch(params = state.searchParams)

        when (state) {
            is SearchParamsState.SearchParamsChanged -> {
                noResultsView.visibility = View.GONE
            }
            is SearchParamsState.SearchParamsSelected -> {
                appBarLayout.setExpanded(true, true)
            }
            is SearchParamsState.InvalidSearchParamsOrigin -> showEmptyOrigin(binding)
            is SearchParamsState.InvalidSearchParamsDestination -> showEmptyDestination(binding)
        }
    }

    private fun showPicker(state: PickerState) {
        // Does nothing when picker is null. Otherwise searchParams must be non-null or the !!
        // throws, and the picker itself is passed to the factory as the receiver of run.
        state.picker?.run {
            val params = state.searchParams!!
            val controlsContext = ControlsContext.COMBINED_RESULTS
            val dialog = searchControlsWidgetFactory.create(params, this, controlsContext)
            dialog.show(childFragmentManager, "bottom_sheet")
        }
    }

    private fun setupAppBar() = binding.appBarLayout.run {
        // Fires on every offset change, passing the current vertical offset and the total scroll
        // range through to the header.
        addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                findHeaderWidget().setScrollPosition(verticalOffset, appBarLayout.totalScrollRange)
                findCombinedResultsWidget().navigateBack()
            }
        )
    }

    @Suppress("DEPRECATION")
    private fun setupStatusBar() = activity?.run {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = LayoutUtils.getThemeColor(requireContext(), R.attr.dayviewHeaderBackgroundColor)

    }.let {
        // let is not safe-called, so this top padding equal to the status bar height is applied
        // even when activity was null, keeping content below the bar.
        binding.root.setPadding(0, LayoutUtils.getStatusBarHeight(context), 0, 0)
    }

    /**
     * Fills the shared empty panel with origin texts and icon. Its action sends OriginClicked to
     * the view model, and the panel stays visible until a SearchParamsChanged state hides it.
     */
    private fun showEmptyOrigin(binding: AgnosticSearchBinding) =
        binding.noResultsView.run {
            populate(
                R.string.key_hokkaido_empty_origin_title,
                R.string.key_hokkaido_empty_origin_bodycopy,
                R.string.key_hokkaido_empty_origin_cta,
                R.drawable.ic_no_origin
            )
            setOnActionClick { viewModel.onCommand(Command.OriginClicked) }
            visibility = View.VISIBLE
        }

    /**
     * Same as the origin case, with destination texts and a DestinationClicked command.
     */
    private fun showEmptyDestination(binding: AgnosticSearchBinding) =
        binding.noResultsView.run {
            populate(
                R.string.key_hokkaido_empty_destination_title,
                R.string.key_hokkaido_empty_destination_bodycopy,
                R.string.key_hokkaido_empty_destination_cta,
                R.drawable.ic_no_destination
            )
            setOnActionClick { viewModel.onCommand(Command.DestinationClicked) }
            visibility = View.VISIBLE
        }

    private fun handleEvent(event: SearchEvent) {
        // Search goes to the results child, BackPressed goes to the activity, and the inspiration
        // feed opens through the shell router.
        when (event) {
            is SearchEvent.Search -> findCombinedResultsWidget().openSearch(event.searchParams)
            SearchEvent.BackPressed -> requireActivity().onBackPressed()
            is SearchEvent.GoToInspirationFeed -> shellNavigationHelper.navigateToInspiration(
                requireContext(),
                event.inspirationNavigationParam,
                false
            )
        }
    }

    override fun onBackClicked() {
        // The app bar button reports BUTTON while system back reports NATIVE, so the view model
        // can tell the two sources apart.
        viewModel.onCommand(Command.BackClicked(BackNavigationType.BUTTON))
    }

    override fun onSearchParamsChanged(searchParams: SearchParams) {
        // These listener callbacks each map one-to-one onto a Command, and no state is changed
        // locally.
        viewModel.onCommand(Command.UpdateSearch(searchParams))
    }

    override fun onCabinClassSelectorClicked() {
        viewModel.onCommand(Command.CabinClassPickerRequested)
    }

    override fun onClose() {
        viewModel.onCommand(Command.PickerClosed)
    }

    override fun onDateSelectorClicked() {
        viewModel.onCommand(Command.DatePickerRequested)
    }

    override fun onSearchClicked() {
        viewModel.onCommand(Command.SearchClicked)
    }

    override fun onOriginSelectorClicked() {
        viewModel.onCommand(Command.OriginPickerRequested)
    }

    override fun onDestinationSelectorClicked() {
        viewModel.onCommand(Command.DestinationPickerRequested)
    }

    override fun onTravellersSelectorClicked() {
        viewModel.onCommand(Command.TravellersPickerRequested)
    }

    /** Handle back button press */
    override fun onBackNavigation(): Boolean {
        viewModel.onCommand(Command.BackClicked(BackNavigationType.NATIVE))
        // Always returns false after the command. Any actual navigation comes later through a
        // BackPressed event handled in handleEvent.
        return false
    }

    override fun getName(): String = "AgnosticResultsHost"

    override fun startAnalyticsPage() {
        super.startAnalyticsPage()
        (activity as PageNavigationViewManager).showPageNavigation()
    }

    override fun stopAnalyticsPage() {
        super.stopAnalyticsPage()
        (activity as PageNavigationViewManager).hidePageNavigation()
    }

    override fun pauseAnalyticsPage() {
        // Pause and resume of the analytics page each forward one command to the view model after
        // the base class has run.
        super.pauseAnalyticsPage()
        viewModel.onCommand(Command.RefreshRequested)
    }

    override fun resumeAnalyticsPage() {
        super.resumeAnalyticsPage()
        viewModel.onCommand(Command.SwapClicked)
    }
}
