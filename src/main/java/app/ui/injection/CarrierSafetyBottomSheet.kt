/*
 * Shows carrier safety measures in a bottom sheet dialog and opens tapped airline policy links
 * through CustomTabsHandler. The view models form a chain: FlightsConfigComponent is looked up in
 * the parent fragment's store, its screen component builder creates the ScreenComponent kept in
 * this sheet's own store, and CarrierSafetyViewModel comes from the injected factory. Safety data
 * flows from the view model's LiveData into CarrierSafetyView, and taps flow back as calls on the
 * view model.
 */
package app.ui.injection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.screen.base.ScreenComponent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import net.brasaro.flights.booking.safety.ui.CarrierSafetyView
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.ConfigSafetyBinding
import net.brasaro.flights.config.fragment.FlightsConfigComponent
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import net.brasaro.shell.viewmodel.ViewModelFactory

class CarrierSafetyBottomSheet : BottomSheetDialogFragment() {
    private var binding: ConfigSafetyBinding? = null

    private val flightsConfigViewModel: FlightsConfigComponent by createViewModelLazy(
        FlightsConfigComponent::class,
        { requireParentFragment().viewModelStore },
        { object : ViewModelProvider.Factory {
            // No provider is given, so this factory yields null.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = null as T
        }}
    )

    /**
     * Created lazily in this sheet's own store on first read, and the factory reads
     * flightsConfigViewModel, so the sheet must be hosted inside a parent fragment or
     * requireParentFragment throws.
     */
    private val presentationViewModel: ScreenComponent by createViewModelLazy(
        ScreenComponent::class,
        { viewModelStore },
        { object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                flightsConfigViewModel.getScreenComponentBuilder().build() as T
        }}
    )

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var customTabsHandler: CustomTabsHandler

    /**
     * The factory producer reads viewModelFactory only on first access, so injection must have set
     * it before onViewCreated first reads this property, or lateinit throws.
     */
    private val safetyViewModel: CarrierSafetyViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    companion object {
        fun newInstance(): CarrierSafetyBottomSheet = CarrierSafetyBottomSheet()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first read of presentationViewModel, so the parent fragment's store is
        // resolved during attach.
        presentationViewModel.attachFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConfigSafetyBinding.inflate(inflater, container, false)
        binding!!.closeButton.setOnClickListener {
            safetyViewModel.logDismissed()
            dismiss()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCarrierSafetyView().setAirlinePolicyTapAction(safetyViewModel::airlinePolicyTapped)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        safetyViewModel.airlinePolicyEvents().observe(viewLifecycleOwner, {
            customTabsHandler.openUrl(context, it)
        })
        safetyViewModel.getSafetyData().observe(viewLifecycleOwner, {
            getCarrierSafetyView().setCarrierSafeties(it)
        })
    }

    /**
     * Throws if called before the view exists or if the layout has no view with the
     * carrierSafetyView id.
     */
    private fun getCarrierSafetyView(): CarrierSafetyView =
        requireView().findViewById<CarrierSafetyView>(R.id.carrierSafetyView)!!
}
