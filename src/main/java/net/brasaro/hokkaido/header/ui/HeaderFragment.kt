/*
 * Header widget fragment that turns taps on its back button, destination area and scrollable pills
 * into HeaderEvent commands for a SearchHeaderViewModel. It renders the HeaderViewState that model
 * publishes and forwards each HeaderAction it emits to callbacks on the parent fragment. A second,
 * scoped HeaderViewModel is built from the app graph with the SearchParams held in the arguments,
 * and it is bound to the fragment on attach. The parent pushes new params and scroll offsets
 * through the SearchNavigator methods; scroll offsets need a live view because they animate the
 * binding.
 */
package net.brasaro.hokkaido.header.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.binding.HeaderWidgetBinding
import net.brasaro.hokkaido.contract.search.fragment.SearchCallbacks as HeaderWidgetListener
import net.brasaro.hokkaido.contract.search.fragment.SearchNavigator
import net.brasaro.hokkaido.contract.factories.HeaderAppComponent
import net.brasaro.hokkaido.header.inject.HeaderViewModel
import net.brasaro.hokkaidoui.model.HeaderPillType
import net.brasaro.hokkaidoui.model.HeaderPillUiModel
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.viewmodel.ViewModelFactory

class HeaderFragment : Fragment(), SearchNavigator {

    /**
     * Must be assigned before stateViewModel is first used, at the latest in onViewCreated's
     * observers, or lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Must be assigned before onViewCreated, which loads its resources; it also supplies
     * resetNeeded for header clicks and animates scroll offsets.
     */
    lateinit var headerWidgetScroll: HeaderScrollAnimator

    /**
     * Non-null only between onCreateView and onDestroyView, so the views aren't held after the
     * view is destroyed.
     */
    private var binding: HeaderWidgetBinding? = null

    /**
     * Throws outside that window, for example if setScrollPosition arrives while no view exists.
     */
    private fun getBinding() = binding!!
    /**
     * Assumes the parent fragment implements the callbacks; any other or missing parent makes the
     * cast throw when an action is dispatched.
     */
    private fun getWidgetListener(): HeaderWidgetListener = parentFragment as HeaderWidgetListener

    /**
     * Created lazily on first use through the injected factory and scoped to this fragment.
     */
    private val stateViewModel: SearchHeaderViewModel by viewModels { viewModelFactory }

    /**
     * Read once; throws if the fragment has no params argument, as happens when it isn't created
     * through newInstance.
     */
    private val searchParams by lazy { arguments?.getParcelable<SearchParams>(ARG_SEARCH_PARAMS)!! }

    private val headerViewModel: HeaderViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                // The shell's app graph must implement HeaderAppComponent, or this cast fails when
                // the view model is first requested.
                val appComponent = ShellContract
                    .fromFragment(this@HeaderFragment)
                    .appGraph as HeaderAppComponent

                val builder = appComponent.provideBuilder()
                // Supplied before build so the built view model starts from this fragment's search
                // params.
                builder.withSearchParams(searchParams)

                // The built HeaderViewModel is returned whatever class is requested; the cast is
                // unchecked because only HeaderViewModel is asked for here.
                @Suppress("UNCHECKED_CAST")
                return builder.build() as T
            }
        }
    }

    /**
     * Exhaustive over HeaderPillType, so a new pill type won't compile here until it is given an
     * event.
     */
    private fun toHeaderEvent(pill: HeaderPillUiModel) = when (pill.type) {
        HeaderPillType.ORIGIN -> HeaderEvent.OriginSelected
        HeaderPillType.DATE -> HeaderEvent.DateSelected
        HeaderPillType.PASSENGER -> HeaderEvent.PassengerSelected
        HeaderPillType.CABIN_CLASS -> HeaderEvent.CabinClassSelected
    }

    /**
     * The listener is looked up again on every dispatch rather than cached, so each action reaches
     * the current parent.
     */
    private fun dispatchAction(action: HeaderAction) = with(getWidgetListener()) {
        when (action) {
            HeaderAction.HeaderClosed -> onBackClicked()
            HeaderAction.HeaderOpened -> onTravellersSelectorClicked()
            HeaderAction.HeaderReset -> onOriginSelectorClicked()
            HeaderAction.HeaderSearchClicked -> onDestinationSelectorClicked()
            HeaderAction.HeaderBack -> onDateSelectorClicked()
            HeaderAction.HeaderRefresh -> onCabinClassSelectorClicked()
            HeaderAction.HeaderDetailsShown -> onSearchClicked()
        }
    }

    /**
     * Only ShowHeader changes the views; any other state leaves the current content as it is.
     */
    private fun renderState(viewState: HeaderViewState) {
        with(getBinding()) {
            if (viewState is HeaderViewState.ShowHeader) {
                scrollablePills.setPills(viewState.items)
                // The TextView shows this hint whenever the destination label text is empty.
                destinationLabel.hint = getString(R.string.key_hokkaido_chip_empty_destination)
                destinationLabel.text = viewState.destinationLabel
                searchParamsLabel.text = viewState.searchParamsLabel
            }
        }
    }

    /**
     * Wraps the parent's new params in an UpdateSearchParams command; this path doesn't touch the
     * binding, so it works without a view.
     */
    override fun openSearch(searchParams: SearchParams) = stateViewModel.handleCommand(HeaderEvent.UpdateSearchParams(searchParams))

    /**
     * Hands the animator the current binding along with both offsets.
     */
    override fun setScrollPosition(offsetFromOriginalPosition: Int, verticalScrollableDistance: Int) = headerWidgetScroll.onOffsetChanged(getBinding(), offsetFromOriginalPosition, verticalScrollableDistance)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Accessing headerViewModel here builds it on first attach, reading searchParams from the
        // arguments, and then binds this fragment to it.
        headerViewModel.bindFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = HeaderWidgetBinding.inflate(inflater, container, false).apply {
        // Kept so later callbacks can reach the views; the root is inflated unattached because the
        // fragment manager adds it to the container.
        binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped to follow the view lifecycle; observers tied to viewLifecycleOwner stop at the
        // same point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reloaded from the context each time a view is created.
        headerWidgetScroll.loadResources(requireContext())

        with(getBinding()) {
            backButton.setOnClickListener { stateViewModel.handleCommand(HeaderEvent.SearchClicked) }
            // Passes the animator's resetNeeded flag, as it stands at the moment of the tap, as
            // the isExpanded value.
            destinationContainer.setOnClickListener { stateViewModel.handleCommand(HeaderEvent.HeaderClicked(headerWidgetScroll.resetNeeded)) }
            scrollablePills.setOnPillSelected {
                // The cast assumes the pill widget only reports HeaderPillUiModel items; any other
                // item throws.
                stateViewModel.handleCommand(toHeaderEvent(it as HeaderPillUiModel))
            }
        }

        // Observe view model state
        stateViewModel.state.observe(viewLifecycleOwner, ::renderState)
        // Both observers use viewLifecycleOwner, so they detach in onDestroyView and never render
        // into a null binding.
        stateViewModel.events.observe(viewLifecycleOwner, ::dispatchAction)
    }

    companion object {

        private const val ARG_SEARCH_PARAMS = "search_params"

        /**
         * The params are stored in the arguments bundle, which the fragment manager restores on
         * recreation, so searchParams can be read again afterwards.
         */
        fun newInstance(searchParams: SearchParams): HeaderFragment = HeaderFragment().apply {
            arguments = bundleOf(ARG_SEARCH_PARAMS to searchParams)
        }
    }
}
