/*
 * Runs the compare screen's search box. The view model's LiveData streams drive the tabs,
 * passenger summary, trip-type child fragment, search button and pickers. Clicks, tab selections
 * and sheet callbacks go back to the view model as SearchEvent values. Search, reset, header,
 * date-clearing and refresh requests go to the parent fragment, which must implement the navigator
 * contract. A second, component-backed view model is built from the newInstance arguments and is
 * given this fragment in onAttach.
 */
package net.brasaro.hokkaido.features.compare.searchbox

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import net.brasaro.backpack.horisontalnav.BpkHorizontalNav
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.binding.SearchBoxBinding
import net.brasaro.hokkaido.contract.ui.flights.search.SearchNavigator as FlightsSearchBoxListener
import net.brasaro.hokkaido.contract.ui.flights.search.SheetController
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent
import net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext
import net.brasaro.hokkaido.contract.features.searchcontrols.PickerSheetFactory
import net.brasaro.hokkaido.contract.features.searchcontrols.SearchControlsListener
import net.brasaro.hokkaido.search.host.SearchHost
import net.brasaro.hokkaido.search.model.PassengerInfo as PassengerInfo2
import net.brasaro.hokkaido.flights.searchbox.fragment.MultiCityFragment
import net.brasaro.hokkaido.flights.searchbox.fragment.OneWayRoundFragment
import net.brasaro.hokkaido.di2.FeatureComponentProvider as FlightsCompareAppComponent
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.TripType
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory

class CompareSearchBoxFragment : BaseAnalyticsFragment(),
    SheetController,
    SearchControlsListener {

    companion object {
        fun newInstance(params: SearchParams): CompareSearchBoxFragment =
            CompareSearchBoxFragment().apply {
                // This key must match the one read in the compareViewModel factory, whose non-null
                // assertion fails without these arguments.
                arguments = bundleOf(
                    "search_box_params" to params
                )
            }
    }

    /**
     * Both injected fields are lateinit and throw if read before injection; viewModel's factory
     * lambda reads viewModelFactory when viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var searchControlsWidgetFactory: PickerSheetFactory

    private var binding: SearchBoxBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, so read it only from view
     * callbacks or from observers tied to viewLifecycleOwner.
     */
    private val requireBinding: SearchBoxBinding get() = binding!!

    /**
     * Throws IllegalArgumentException when there is no parent fragment or the parent lacks the
     * navigator contract; it is looked up on every call.
     */
    private fun requireListener() = (parentFragment).also { require(it is FlightsSearchBoxListener) } as FlightsSearchBoxListener

    private val viewModel: SearchViewModel by viewModels { viewModelFactory }

    private fun dispatchHeaderEvent(headerEvent: TripTypeEvent) =
        requireListener().dispatch(headerEvent)

    // The component is kept as a ViewModel so it survives configuration changes
    private val compareViewModel: SearchHost by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Runs only when this fragment's ViewModelStore has no instance yet, so the params
                // are read from the arguments once and later attaches reuse the host.
                val featureComponent = (ShellContract.fromFragment(this@CompareSearchBoxFragment)
                    .appGraph as FlightsCompareAppComponent)
                    .getSearchHostBuilder()
                featureComponent.withSearchParams(requireArguments().getParcelable("search_box_params")!!)
                return featureComponent.build() as T
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first read creates the host; each attach then passes it this fragment.
        this.compareViewModel.showFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        SearchBoxBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are built before any observer, so updateTripType can find them by index.
        setupTabs()

        // View Model binding
        with(viewModel) {
            // Bound to viewLifecycleOwner, these observers stop delivering once the view is
            // stopped, so they never reach a cleared binding.
            screenState.observe(viewLifecycleOwner, Observer(::updateViewState))
            passengerInfo.observe(viewLifecycleOwner, Observer(::showPassengerInfo))
            searchParams.observe(viewLifecycleOwner, Observer { updateTripType(it.tripType) })
            canSubmit.observe(viewLifecycleOwner, Observer { requireBinding.searchButton.isEnabled = it })
            searchParamsEvents.observe(viewLifecycleOwner, Observer { requireListener().openSearch(it) })
            unitEvents.observe(viewLifecycleOwner, Observer { requireListener().reset() })
            searchControlEvents.observe(viewLifecycleOwner, Observer(::showPicker))
            headerEvents.observe(viewLifecycleOwner, Observer(::dispatchHeaderEvent))
        }

        // User interaction
        requireBinding.run {
            searchButton.setOnClickListener { viewModel.dispatch(SearchEvent.SearchTapped) }
            overlay.setOnClickListener { viewModel.dispatch(SearchEvent.BackTapped) }
            passengerInfoView.travellerSelection.setOnClickListener { viewModel.dispatch(SearchEvent.TravellersTapped) }
            passengerInfoView.cabinClassSelection.setOnClickListener { viewModel.dispatch(SearchEvent.CabinClassTapped) }
        }
    }

    private fun showPassengerInfo(passengerInfo: PassengerInfo2) {
        requireBinding.passengerInfoView.run {
            adultCount.setText(passengerInfo.adults)
            childCount.setText(passengerInfo.children)
            infantCount.setText(passengerInfo.infants)
            cabinClass.setText(getString(passengerInfo.cabinClassTextKey))

            // Passes the cabin name, then the adult, child and infant counts, as format arguments
            // to the description string.
            root.contentDescription = resources.getString(
                R.string.passenger_view_description,
                getString(passengerInfo.cabinClassTextKey), passengerInfo.adults,
                passengerInfo.children, passengerInfo.infants
            )
        }
    }

    private fun showPicker(state: PickerState) {
        // A state without a picker shows nothing; with a picker, searchParams must be non-null or
        // the assertion throws.
        val picker = state.picker ?: return
        searchControlsWidgetFactory.create(
            searchParams = state.searchParams!!,
            picker = picker,
            context = ControlsContext.COMPARE,
            legIndex = state.legIndex
        ).show(childFragmentManager, "bottom_sheet")
    }

    override fun onSearchParamsChanged(searchParams: SearchParams) {
        viewModel.dispatch(SearchEvent.UpdateSearchParams(searchParams))
    }


    private fun updateTripType(tripType: TripType) {
        val binding = requireBinding
        // Tab position and enum ordinal are used interchangeably, so the order in which setupTabs
        // adds tabs must match TripTypeTab's declaration order; an out-of-range index makes
        // getTabAt return null.
        val index = tripType.toTab().ordinal
        val tab = binding.tripTypeTab.getTabAt(index)
        // When the tab changes, this fires the setupTabs listener, which sends SelectTab back to
        // the view model; reselecting the current tab lands in the empty onTabReselected.
        binding.tripTypeTab.selectTab(tab)

        // One-way and round trips share a child fragment; every other type gets multi-city, as in
        // toTab's fallback.
        when (tripType) {
            is OneWay, is Round -> OneWayRoundFragment.addTo(
                R.id.tripTypeContainer, childFragmentManager
            )

            else -> MultiCityFragment.attachTo(
                R.id.tripTypeContainer,
                childFragmentManager,
            )
        }
    }

    private fun updateViewState(viewState: Outcome) {
        requireBinding.run {
            // Confirmed shows the box and asks the parent to clear dates; Dismissed uses GONE,
            // removing the box from layout, and asks the parent to refresh.
            when (viewState) {
                is Outcome.Confirmed -> {
                    root.visibility = View.VISIBLE
                    requireListener().clearDates()
                }

                Outcome.Dismissed -> {
                    root.visibility = View.GONE
                    requireListener().refresh()
                }
            }
        }
    }

    private fun setupTabs() {
        fun BpkHorizontalNav.newTabWithTitle(textKey: Int) {
            addTab(newTab().setText(getString(textKey)))
        }

        fun BpkHorizontalNav.addTabListener() {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                // A null tab falls back to position 0, the first TripTypeTab constant.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    viewModel.dispatch(
                        SearchEvent.SelectTab(
                            TripTypeTab.values()[tab?.position ?: 0]
                        )
                    )
                }
            })
        }

        // The first added tab is selected automatically, but the listener is attached only
        // afterwards, so building the tabs dispatches no SelectTab.
        requireBinding.tripTypeTab.apply {
            newTabWithTitle(R.string.key_dayview_headertabnamereturncaps)
            newTabWithTitle(R.string.key_dayview_headertabnameonewaycaps)
            newTabWithTitle(R.string.key_dayview_headertabnamemulticitycaps)
            addTabListener()
        }
    }

    override fun show() {
        viewModel.dispatch(SearchEvent.DoneTapped)
    }

    override fun onClose() {
        viewModel.dispatch(SearchEvent.TravellersUpdated)
    }

    override fun close() {
        viewModel.dispatch(SearchEvent.CloseTapped)
    }
}
