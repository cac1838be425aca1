/*
 * Shows a full-screen bottom sheet that hosts one selection screen (origin, destination, dates,
 * travellers or cabin class) and reports the edited search back to its parent fragment. Arguments
 * set by newInstance feed a PickerNavigator built from the app graph, which is bound to this
 * fragment in onAttach. Once the view exists, PickerViewModel state is observed: Initialized
 * places the matching selector in pickerContainer, while SearchChanged or Empty notifies the
 * parent and closes the sheet. The selectors call back through the implemented interfaces, and
 * each callback becomes a SearchUpdate dispatched to the view model, which closes the loop.
 */
package net.brasaro.hokkaido.picker.viewmodel

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.binding.SearchControlsBottomSheetBinding
import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorCallback
import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorFactory
import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam
import net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext
import net.brasaro.hokkaido.contract.features.searchcontrols.Picker
import net.brasaro.hokkaido.contract.features.searchcontrols.SearchControlsListener as SearchControlsBottomSheetWidgetListener
import net.brasaro.hokkaido.contract.features.traveller.TravellerFragmentFactory
import net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionListener
import net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam
import net.brasaro.hokkaido.searchcontrols.di.SearchControlsComponent as SearchControlsBottomSheetWidgetAppComponent
import net.brasaro.hokkaido.searchcontrols.navigator.PickerNavigator
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2 as CabinClass
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.tripplanning.contract.DateSelectionView
import net.brasaro.tripplanning.contract.DestinationSelectionScreenFactory
import net.brasaro.tripplanning.contract.PlaceSelectionView2 as DestinationSelectionView
import net.brasaro.tripplanning.contract.MultiTabDateSelectionScreenFactory
import net.brasaro.tripplanning.contract.OriginSelectionScreenFactory
import net.brasaro.tripplanning.contract.OriginSelectionView
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.entity.ProductType
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam
import net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam
import net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam

/**
 * Implements every selector callback interface itself, so child selector screens can report to it
 * directly as their host.
 */
class SearchControlsBottomSheet : BottomSheetDialogFragment(),
    DateSelectionView,
    TravellerSelectionListener,
    DestinationSelectionView,
    OriginSelectionView,
    CabinClassSelectorCallback {

    @Inject
    lateinit var originSelectionWidgetFactory: OriginSelectionScreenFactory

    @Inject
    lateinit var dateSelectionWidgetFactory: MultiTabDateSelectionScreenFactory

    @Inject
    lateinit var destinationSelectionWidgetFactory: DestinationSelectionScreenFactory

    @Inject
    lateinit var travellerSelectionWidgetFactory: TravellerFragmentFactory

    @Inject
    lateinit var cabinClassSelectorWidgetFactory: CabinClassSelectorFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, which happens in onViewCreated; viewModelFactory must be
     * injected by then or reading the lateinit field throws.
     */
    private val viewModel: PickerViewModel by viewModels { viewModelFactory }

    /**
     * Holds the inflated layout between onCreateView and onDestroy.
     */
    private var binding: SearchControlsBottomSheetBinding? = null

    // start: arguments
    private val initialParams: SearchParams by lazy {
        // The !! throws if the fragment was not created through newInstance or the key is missing,
        // so these arguments are mandatory.
        arguments?.getParcelable<SearchParams>("search_params")!!
    }

    private val picker: Picker by lazy {
        arguments?.getParcelable<Picker>("picker")!!
    }

    private val controlsContext: ControlsContext by lazy {
        arguments?.getParcelable<ControlsContext>("controls_context")!!
    }

    /**
     * Falls back to 0 when the key is absent; the !! fails only if there are no arguments at all.
     */
    private val legIndex: Int by lazy {
        arguments?.getInt("leg_index", 0)!!
    }
    // end: arguments


    private val sharedViewModel: PickerNavigator by viewModels {
        // Custom factory so the navigator is built from the app graph with this sheet's arguments
        // rather than through the injected ViewModelFactory; being a view model, it is created
        // once and kept across configuration changes.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast assumes the application graph implements SearchControlsComponent;
                // otherwise this throws ClassCastException.
                val appComponent =
                    (ShellContract.fromFragment(this@SearchControlsBottomSheet).appGraph as SearchControlsBottomSheetWidgetAppComponent)

                // Reading the lazy arguments here means they are resolved the first time the
                // navigator is requested, in onAttach.
                return appComponent.pickerBuilder()
                    .withSearchParams(initialParams)
                    .withPicker(picker)
                    .withMultiCityLegIndex(legIndex)
                    .withContext(controlsContext)
                    .build() as T
            }
        }
    }

    /**
     * Runs from the dialog's show listener because the sheet's container view only exists once the
     * dialog is shown.
     */
    private fun configureBottomSheet(dialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container that wraps this fragment's view inside
        // BottomSheetDialog.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val behaviour = BottomSheetBehavior.from(bottomSheet)
        // Using the full display height as the peek height, together with MATCH_PARENT, stops the
        // sheet from opening half-collapsed; e.g. on a 2400 px tall display the peek height
        // becomes 2400.
        behaviour.peekHeight = screenHeight
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Translates view model state into either a result for the parent fragment or the selector
     * screen to show.
     */
    private fun handleState(state: PickerState) {
        when (state) {
            is PickerState.SearchChanged -> {
                (parentFragment as SearchControlsBottomSheetWidgetListener).onSearchParamsChanged(state.searchParams)
                // SearchChanged and Empty both end the sheet; the parent must implement
                // SearchControlsListener or the cast above throws.
                dismiss()
            }
            is PickerState.Empty -> {
                (parentFragment as SearchControlsBottomSheetWidgetListener).onClose()
                dismiss()
            }
            is PickerState.Initialized -> {
                // Each PickerAction carries the navigation parameter its selector needs, so the
                // branch just forwards it.
                when (val it = state.pickerType) {
                    is PickerAction.CabinClassPicker -> showCabinClassPicker(it.cabinClassNavigationParam)
                    is PickerAction.CalendarPicker -> showCalendarPicker(it.dateSelectionNavigationParam)
                    is PickerAction.OriginPicker -> showOriginPicker(it.originSelectionParams)
                    is PickerAction.DestinationPicker -> showDestinationPicker(it.destinationSelectionParams)
                    is PickerAction.TravelerPicker -> showTravellerPicker(it.travellerSelectionNavigationParam)
                }
            }
        }
    }

    private fun showTravellerPicker(travellerSelectionNavigationParam: TravellerSelectionNavigationParam) {
        // The tag check keeps the same selector from being replaced again when the state is
        // delivered a second time, for example when LiveData replays its latest value to a new
        // view's observer; a different selector still replaces the current one in pickerContainer.
        if (childFragmentManager.findFragmentByTag("travellers_picker") == null) {
            childFragmentManager.commit {
                replace(
                    R.id.pickerContainer,
                    travellerSelectionWidgetFactory.createFragment(travellerSelectionNavigationParam),
                    "travellers_picker"
                )
            }
        }
    }

    private fun showOriginPicker(originSelectionParams: OriginSelectionNavigationParam) {
        if (childFragmentManager.findFragmentByTag("origin_picker") == null) {
            childFragmentManager.commit {
                replace(
                    R.id.pickerContainer,
                    originSelectionWidgetFactory.createOriginSelectionScreen(originSelectionParams).fragment,
                    "origin_picker"
                )
            }
        }
    }

    private fun showCalendarPicker(dateSelectionParams: MultiTabDateSelectionNavigationParam) {
        if (childFragmentManager.findFragmentByTag("calendar_picker") == null) {
            childFragmentManager.commit {
                replace(
                    R.id.pickerContainer,
                    dateSelectionWidgetFactory.createMultiTabDateSelectionScreen(dateSelectionParams).fragment,
                    "calendar_picker"
                )
            }
        }
    }

    private fun showDestinationPicker(
        destinationSelectionParams: DestinationSelectionNavigationParam,
    ) {
        if (childFragmentManager.findFragmentByTag("destination_picker") == null) {
            childFragmentManager.commit {
                replace(
                    R.id.pickerContainer,
                    destinationSelectionWidgetFactory.createDestinationSelectionScreen(destinationSelectionParams).fragment,
                    "destination_picker"
                )
            }
        }
    }

    private fun showCabinClassPicker(cabinClassParams: CabinClassSelectorNavigationParam) {
        if (childFragmentManager.findFragmentByTag("cabin_class_picker") == null) {
            childFragmentManager.commit {
                replace(
                    R.id.pickerContainer,
                    cabinClassSelectorWidgetFactory.createFragment(cabinClassParams),
                    "cabin_class_picker"
                )
            }
        }
    }

    /*
    DestinationSelectionView callbacks
     */
    override fun onDestinationScreenSearchClicked() {
        // Every confirm or close callback sends the same Dismiss event; which state comes next is
        // decided by PickerViewModel.
        viewModel.dispatch(SearchUpdate.Dismiss)
    }

    /*
    OriginSelectionView callbacks
     */
    override fun onSearchClicked() {
        viewModel.dispatch(SearchUpdate.Dismiss)
    }

    /*
    TravellerSelectionListener callbacks
     */
    override fun onConfirm() {
        viewModel.dispatch(SearchUpdate.Dismiss)
    }

    /*
    CabinClassSelectorCallback callbacks
     */
    override fun onDoneClicked() {
        viewModel.dispatch(SearchUpdate.Dismiss)
    }

    /**
     * Selection callbacks only forward the picked value; the sheet stays open until a Dismiss
     * arrives.
     */
    override fun onOriginSelected(origin: PlaceSelection.EntityPlace) {
        viewModel.dispatch(SearchUpdate.UpdateOrigin(origin))
    }

    override fun onDestinationSelected(destination: PlaceSelection) {
        viewModel.dispatch(SearchUpdate.UpdateDestination(destination))
    }

    override fun onDateSelected(dateSelection: DateSelection, calendarType: ProductType) {
        viewModel.dispatch(SearchUpdate.UpdateDates(dateSelection, calendarType))
    }

    override fun onCabinClassSelected(cabinClass: CabinClass) {
        viewModel.dispatch(SearchUpdate.UpdateCabinClass(cabinClass))
    }

    /**
     * onDismiss belongs to one of the selector callback interfaces and is separate from
     * DialogFragment.onDismiss(DialogInterface), which is not overridden.
     */
    override fun onDismiss() {
        viewModel.dispatch(SearchUpdate.Dismiss)
    }

    override fun onTravellersChanged(adults: Int, children: Int, infants: Int) {
        viewModel.dispatch(SearchUpdate.UpdateTravellersCount(adults, children, infants))
    }


    override fun onCloseClicked() {
        viewModel.dispatch(SearchUpdate.Dismiss)
    }

    /**
     * Cancelling the dialog, by tapping outside or pressing back, goes through the same Dismiss
     * path as the selectors' own close buttons, so the parent still gets notified.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.dispatch(SearchUpdate.Dismiss)
    }

    /**
     * The dialog from BottomSheetDialogFragment is a BottomSheetDialog, which the listener's cast
     * relies on.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { it ->
                configureBottomSheet(it as BottomSheetDialog)
            }
        }

    /**
     * attachToParent is false because the dialog adds the returned root view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        SearchControlsBottomSheetBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference lets the inflated views be garbage-collected after the fragment
        // ends.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and
        // re-registers it with a new view, so handleState never runs without pickerContainer.
        viewModel.getState().observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    /**
     * By this point the view has been placed into the sheet container, so its parent can be
     * restyled.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The navigator is created here, before any view exists, so it is ready when the child
        // selectors are attached.
        sharedViewModel.bindFragment(this)
    }


    /**
     * Recomputed on each read from the activity's default display, in pixels.
     */
    private val screenHeight
        get() = DisplayMetrics().apply {
            requireActivity().windowManager.defaultDisplay.getMetrics(this)
        }.heightPixels

    companion object {
        fun newInstance(
            searchParams: SearchParams,
            picker: Picker,
            controlsContext: ControlsContext,
            multicityLegIndex: Int
        ) =
            SearchControlsBottomSheet().apply {
                // Keys must match the ones the lazy argument properties read; a mismatch would
                // make those reads fail with the !! above.
                arguments = bundleOf(
                    "search_params" to searchParams,
                    "picker" to picker,
                    "controls_context" to controlsContext,
                    "leg_index" to multicityLegIndex
                )
            }
    }



}
