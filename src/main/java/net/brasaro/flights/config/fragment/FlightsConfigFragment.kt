/*
 * Hosts the flight configuration screen. A component built from the app graph and the parcelled
 * navigation param injects the fields in onCreate, and onViewCreated then wires the lists, footer,
 * information card and scroll view to the view model. View state flows into render, which feeds
 * the adapters and views. Navigation events flow into onEvent, which turns them into back presses,
 * scrolling, checkout, child screens or dialogs. Injection must come before any view model access.
 */
package net.brasaro.flights.config.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.launcher.FragmentLauncher
import app.ui.injection.CarrierSafetyBottomSheet
import flights.flexible.FlexFragment
import app.valteVel.ConfigNavigationListener
import io.reactivex.disposables.Disposable
import net.brasaro.flights.config.binding.FlightsConfigBinding
import net.brasaro.flights.config.fares.FaresAdapter
import net.brasaro.flights.config.fares.ui.FareNavigationEvent
import net.brasaro.flights.config.fares.ui.FareSelectionState
import net.brasaro.flights.config.fares.ui.FlightsConfigViewState
import net.brasaro.flights.config.legs.LegsAdapter
import net.brasaro.flights.config.navigation.FlightsConfigDependencies
import net.brasaro.flights.config.providers2.ProvidersNavigator
import net.brasaro.flights.legal.presentation.FlightsConfigLegalFragment
import net.brasaro.flights.legdetails.presentation.LegDetailsFragment
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavView
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import net.brasaro.shell.viewmodel.ViewModelFactory

/**
 * The flights config screen: legs, fare selection and the booking footer. Its fields are set by
 * ConfigMembersInjector through FlightsConfigComponent.injectFragment, so they stay non-private.
 */
class FlightsConfigFragment : BaseAnalyticsFragment() {

    /**
     * Each lateinit field throws if it is read before it is assigned; the shown code first reads
     * them in onViewCreated and onEvent, after onCreate.
     */
    lateinit var selbeNoNavigator: ProvidersNavigator
    lateinit var configCheckoutNavigator: ConfigNavigationListener
    lateinit var navigationHelper: NavigationRouter
    lateinit var customTabsHandler: CustomTabsHandler
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var pqsNavigator: FragmentLauncher
    lateinit var rtlManager: RtlManager

    /**
     * Set only between onCreateView and onDestroyView; the fragment outlives its view, so later
     * users check for null.
     */
    private var binding: FlightsConfigBinding? = null
    /**
     * Unlike the LiveData observers, this Rx subscription has no lifecycle binding, so
     * onDestroyView must dispose it.
     */
    private var scrollToTopDisposable: Disposable? = null

    /**
     * Kept in this fragment's ViewModelStore, so the child screens (leg details, legal, ...)
     * reach the same component through their target fragment.
     */
    private val component: FlightsConfigComponent by viewModels {
        // Builds the component whatever modelClass is asked for, which suits this delegate because
        // it only requests FlightsConfigComponent.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // Runs on first access in onCreate, so the arguments from newInstance must already
                // be set; the app graph must implement FlightsConfigDependencies or the cast
                // throws.
                val appGraph = ShellContract.fromFragment(this@FlightsConfigFragment).appGraph
                return (appGraph as FlightsConfigDependencies).flightsConfigComponentBuilder
                    .setNavigationParam(navigationParam)
                    .build() as VM
            }
        }
    }

    /**
     * Resolved lazily through the injected factory, so first use must come after onCreate.
     */
    private val viewModel: FlightsConfigViewModel by viewModels { viewModelFactory }

    /**
     * Read from the arguments on each access; it throws when the arguments or the key are missing,
     * so create instances through newInstance.
     */
    private val navigationParam: FlightsConfigNavigationParam
        get() = requireArguments().getParcelable(NAV_PARAM_KEY)!!

    override fun getName() = "FlightsConfig"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the fields are set before the base class and any
        // restored child dialogs run; the first touch of component also creates it, or reuses the
        // one kept across a configuration change.
        component.injectFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FlightsConfigBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val faresAdapter = FaresAdapter(viewModel)
        val legsAdapter = LegsAdapter(viewModel)
        // Fares scroll horizontally and legs vertically; both adapters live per view and reach
        // render through the observer below.
        binding.fares.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.fares.adapter = faresAdapter
        binding.legsList.layoutManager = LinearLayoutManager(requireContext())
        binding.legsList.adapter = legsAdapter
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.footer.viewModel = viewModel
        binding.importantInformation.informationCardIsShownAction = { viewModel.onImportantInfoShown(it) }
        binding.importantInformation.informationCardTapAction = { viewModel.onImportantInfoDismissed(it) }
        // Reports each new vertical offset; the view, x, old x and old y arguments are ignored.
        binding.scroll.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            viewModel.setScrollPosition(scrollY)
        }

        // Bound to viewLifecycleOwner, so the observers stop with the view and a recreated view
        // does not collect duplicates.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { render(it, faresAdapter, legsAdapter) })
        viewModel.events.observe(viewLifecycleOwner, Observer { onEvent(it) })
        scrollToTopDisposable = viewModel.scrollToTopSubject.subscribe { binding.scroll.scrollTo(0, 0) }

        // Run last, once the observers and subscription above exist to receive what these calls
        // produce.
        viewModel.restoreScrollPosition()
        viewModel.startPolling()
    }

    private fun render(state: FlightsConfigViewState, faresAdapter: FaresAdapter, legsAdapter: LegsAdapter) {
        val binding = binding ?: return
        legsAdapter.submitList(state.legsState)
        // Set before the when, so they apply to every fare state, InitialFaresState included.
        binding.chooseFareTitle.visibility = state.faresState.fareTitleVisibility
        binding.fares.visibility = state.faresState.fareListVisibility
        when (val fares = state.faresState) {
            is FareSelectionState.LoadingFaresState -> binding.fares.showShimmerAdapter()
            is FareSelectionState.LoadedSingleFareState -> {
                binding.fares.hideShimmerAdapter()
                binding.chooseFareTitle.setText(fares.sectionTitle)
                // Wrapping the single fare in a list lets one adapter serve both the single and
                // multi cases.
                faresAdapter.submitList(listOf(fares.fare))
            }
            is FareSelectionState.LoadedMultiFaresState -> {
                binding.fares.hideShimmerAdapter()
                binding.chooseFareTitle.setText(fares.sectionTitle)
                faresAdapter.submitList(fares.fares)
            }
            FareSelectionState.InitialFaresState -> Unit
        }
        binding.footer.bindState(state.footerState)
        binding.importantInformation.showInformation(state.importantInformationState.info)
    }

    /**
     * Event types not listed reach else and are ignored.
     */
    private fun onEvent(event: FareNavigationEvent) {
        when (event) {
            FareNavigationEvent.NavigateBack -> activity?.onBackPressed()
            is FareNavigationEvent.ScrollTo -> binding?.scroll?.scrollTo(0, event.yPosition)
            is FareNavigationEvent.NavigateToCheckout -> configCheckoutNavigator.onConfigNavigation(event.paramsBuilder.build(this))
            is FareNavigationEvent.NavigateToSelbeNo -> selbeNoNavigator.navigate(this, event.params)
            is FareNavigationEvent.NavigateToLegDetails -> showChild(LegDetailsFragment.newInstance(event.params))
            is FareNavigationEvent.NavigateToLegalDisclaimer -> showChild(FlightsConfigLegalFragment.newInstance(event.params))
            // The dialogs go on childFragmentManager, so they belong to this fragment; no tag is
            // given.
            FareNavigationEvent.ShowFaresHelp -> CarrierSafetyBottomSheet.newInstance().show(childFragmentManager, null)
            FareNavigationEvent.ShowNoFaresDialog -> FlexFragment.newInstance().show(childFragmentManager, null)
            else -> Unit
        }
    }

    /**
     * Child screens find this screen's component through their target fragment.
     */
    @Suppress("DEPRECATION")
    private fun showChild(fragment: Fragment) {
        // The host activity must implement GlobalNavView, or the cast on the next line throws
        // ClassCastException.
        fragment.setTargetFragment(this, 0)
        (requireActivity() as GlobalNavView).showFragment(fragment)
    }

    override fun onDestroyView() {
        // Disposed before binding is cleared, so a late scroll-to-top emission cannot reach a
        // torn-down view; clearing binding then releases the old view.
        scrollToTopDisposable?.dispose()
        scrollToTopDisposable = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val NAV_PARAM_KEY = "FlightsConfigFragment_NAV_PARAM"

        /**
         * Arguments survive fragment recreation and process death, unlike constructor parameters,
         * so the param is kept there and read back by navigationParam.
         */
        fun newInstance(navigationParam: FlightsConfigNavigationParam) =
            FlightsConfigFragment().apply {
                arguments = bundleOf(NAV_PARAM_KEY to navigationParam)
            }
    }
}
