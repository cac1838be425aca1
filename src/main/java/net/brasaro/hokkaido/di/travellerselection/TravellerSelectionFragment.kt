/*
 * Shows three traveller steppers, sends user input to a view model and reports the outcome to the
 * parent fragment. On attach, an injector kept as a fragment-scoped view model is built from the
 * app graph with the navigation parameter, and the fragment is passed to its inject. The viewModel
 * delegate reads viewModelFactory on first access in onViewCreated, so that field has to be set by
 * then. Clicks and stepper changes become commands, view states are rendered back into the
 * steppers, and one-shot events become listener calls.
 */
package net.brasaro.hokkaido.di.travellerselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.brasaro.hokkaido.binding.HokkaidoTravellerSelectionBinding
import net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam
import net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionListener as TravellerSelectionWidgetListener
import net.brasaro.hokkaido.di.traveller.TravellerSelectionWidgetAppComponent
import net.brasaro.hokkaido.features.traveller.ui.di.TravellerSelectionInjector
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory

class TravellerSelectionFragment : BaseAnalyticsFragment() {

    companion object {
        /**
         * This is the bundle key that newInstance writes and navigationParam reads back.
         */
        private const val EXTRA_NAVIGATION_PARAM = "traveller_selection_navigation_param"

        /**
         * Passing the parameter through arguments lets it survive fragment recreation, unlike a
         * constructor argument.
         */
        fun newInstance(navigationParam: TravellerSelectionNavigationParam) = TravellerSelectionFragment().apply {
            arguments = bundleOf(
                EXTRA_NAVIGATION_PARAM to navigationParam
            )
        }
    }

    /**
     * This is lateinit, so reading it before it is assigned throws; the viewModel delegate reads
     * it on first access.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: HokkaidoTravellerSelectionBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView; outside that window the !!
     * throws.
     */
    private val binding: HokkaidoTravellerSelectionBinding
        get() = _binding!!

    /**
     * The value is read once, on first use; the !! throws if the arguments lack the parameter.
     */
    private val navigationParam: TravellerSelectionNavigationParam by lazy {
        arguments?.getParcelable<TravellerSelectionNavigationParam>(EXTRA_NAVIGATION_PARAM)!!
    }

    private val viewModel: TravellerSelectionViewModel by viewModels { viewModelFactory }

    /**
     * Holding the injector as a view model keeps the built graph across configuration changes
     * instead of rebuilding it on each attach.
     */
    private val injector: TravellerSelectionInjector by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The app graph must implement TravellerSelectionWidgetAppComponent, or this cast
                // throws.
                val appComponent = ShellContract.fromFragment(this@TravellerSelectionFragment).appGraph
                val builder = (appComponent as TravellerSelectionWidgetAppComponent).builder
                builder.setNavigationParam(navigationParam)
                // The unchecked cast holds only because this delegate only ever requests
                // TravellerSelectionInjector.
                return builder.build() as T
            }
        }
    }

    /**
     * This is read again on each event; the cast fails if there is no parent or the parent does
     * not implement the listener.
     */
    private val listener: TravellerSelectionWidgetListener
        get() = parentFragment as TravellerSelectionWidgetListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This runs before any view exists, so whatever inject supplies is in place before
        // onViewCreated first touches viewModel.
        injector.inject(fragment = this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = HokkaidoTravellerSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to destroyed views, since the fragment can outlive
        // its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subtitle.text = navigationParam.subtitle

        binding.btnClose.setOnClickListener {
            viewModel.onCommand(TravellerSelectionCommand.CloseCommand)
        }
        binding.btnDone.setOnClickListener {
            viewModel.onCommand(TravellerSelectionCommand.ApplyCommand)
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and never render into a cleared binding.
        viewModel.viewState.observe(viewLifecycleOwner) { renderState(viewState = it) }
        viewModel.events.observe(viewLifecycleOwner) { handleEvent(event = it) }
    }

    private fun HokkaidoTravellerSelectionBinding.bindAdults(adults: Int) {
        // Adults range from 1 to 8, and each step sends the new count to the view model, which
        // emits a fresh state that rebinds all steppers.
        stepperAdults.setRange(low = 1, high = 8, count = adults) { viewModel.onCommand(TravellerSelectionCommand.UpdateAdults(it)) }
    }

    private fun HokkaidoTravellerSelectionBinding.bindChildren(children: Int) {
        stepperChildren.setRange(low = 0, high = 8, count = children) { viewModel.onCommand(TravellerSelectionCommand.UpdateChildren(it)) }
    }

    private fun HokkaidoTravellerSelectionBinding.bindInfants(infants: Int, infantsLimit: Int) {
        // The maximum comes from infantsLimit, which the view model sets to the adult count.
        stepperInfants.setRange(low = 0, high = infantsLimit, count = infants) { viewModel.onCommand(TravellerSelectionCommand.UpdateInfants(it)) }
    }

    private fun handleEvent(event: TravellerSelectionEvent) {
        // Apply passes the final counts up, while close only calls onConfirm and carries no
        // counts.
        when (event) {
            is TravellerSelectionEvent.Apply -> listener.onTravellersChanged(
                newAdults = event.adults,
                newChildren = event.children,
                newInfants = event.infants
            )

            is TravellerSelectionEvent.CloseEvent -> listener.onConfirm()
        }
    }

    private fun renderState(viewState: TravellerSelectionViewState) {
        when (viewState) {
            is TravellerSelectionViewState.UpdateTravellers -> {
                binding.bindAdults(adults = viewState.adults)
                binding.bindChildren(children = viewState.children)
                binding.bindInfants(infants = viewState.infants, infantsLimit = viewState.infantsLimit)
            }
        }
    }
}
