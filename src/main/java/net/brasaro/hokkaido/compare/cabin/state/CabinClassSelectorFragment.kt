/*
 * Shows four cabin class options and reports the user's choice to the parent fragment. In
 * onAttach, the fragment injects itself from a widget component stored in its own ViewModelStore,
 * which supplies the factory for CabinClassSelectorViewModel. Clicks become commands to the view
 * model. The view model's state is rendered as selected flags on the options, and its one-shot
 * events become listener calls on the parent. The fragment must be created through newInstance and
 * hosted by a parent fragment that implements the listener.
 */
package net.brasaro.hokkaido.compare.cabin.state

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.binding.CabinClassSelectorWidgetBinding
import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam
import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorCallback as CabinClassSelectorWidgetListener
import net.brasaro.hokkaido.flights.cabinclass.factory.CabinClassSelectorWidgetAppComponent
import net.brasaro.hokkaido.features.flights.cabinclass.widget.di.CabinClassSelectorWidgetComponent
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2 as CabinClass
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory

class CabinClassSelectorFragment : BaseAnalyticsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda runs on first access, so viewModel must not be touched before inject in
     * onAttach sets viewModelFactory.
     */
    private val viewModel: CabinClassSelectorViewModel by viewModels { viewModelFactory }

    private val navigationParam: CabinClassSelectorNavigationParam by lazy {
        // This key must match the one in newInstance. Without those arguments, the double-bang
        // throws on first use.
        arguments?.getParcelable<CabinClassSelectorNavigationParam>("cabin_class_selector_navigation_param")!!
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView, and the binding getter
     * throws outside that window.
     */
    private var _binding: CabinClassSelectorWidgetBinding? = null

    /**
     * Keeping the component in the ViewModelStore reuses one instance for as long as that store
     * lives. It is built with this fragment's navigation parameter.
     */
    private val widgetComponent: CabinClassSelectorWidgetComponent by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This cast throws ClassCastException if the application graph does not implement
                // CabinClassSelectorWidgetAppComponent.
                val appComponent = ShellContract.fromFragment(this@CabinClassSelectorFragment).appGraph as CabinClassSelectorWidgetAppComponent
                val builder = appComponent.widgetBuilder()
                builder.withNavigationParam(navigationParam)
                return builder.build() as T
            }

        }
    }

    /**
     * The parent is read again on every access, and the cast throws if the fragment has no parent
     * or the parent lacks the listener.
     */
    private val widgetListener: CabinClassSelectorWidgetListener
        get() = parentFragment as CabinClassSelectorWidgetListener

    private val binding: CabinClassSelectorWidgetBinding
        get() = _binding!!

    companion object {

        fun newInstance(navigationParam: CabinClassSelectorNavigationParam): CabinClassSelectorFragment = CabinClassSelectorFragment().apply {
            arguments = bundleOf("cabin_class_selector_navigation_param" to navigationParam)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModel is first read, because the view model factory comes from
        // this injection.
        widgetComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CabinClassSelectorWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from referencing views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            subtitleText.text = navigationParam.subtitle
            // Close sends Dismiss, which comes back as Cancel. Done sends Close, which comes back
            // as Apply with the current selection.
            closeButton.setOnClickListener { viewModel.onCommand(CabinClassAction.Dismiss) }
            doneButton.setOnClickListener { viewModel.onCommand(CabinClassAction.Close) }

            optionEconomy.setOnClickListener { viewModel.onCommand(CabinClassAction.SelectCabinClass(CabinClass.ECONOMY)) }
            optionPremiumEconomy.setOnClickListener { viewModel.onCommand(CabinClassAction.SelectCabinClass(CabinClass.PREMIUM_ECONOMY)) }
            optionBusiness.setOnClickListener { viewModel.onCommand(CabinClassAction.SelectCabinClass(CabinClass.BUSINESS)) }
            optionFirst.setOnClickListener { viewModel.onCommand(CabinClassAction.SelectCabinClass(CabinClass.FIRST)) }
        }

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // The state set in the view model's init is delivered as soon as observation starts.
        viewModel.viewState.observe(viewLifecycleOwner) { render(it) }
        viewModel.events.observe(viewLifecycleOwner) { handleEvent(it) }
    }

    /**
     * Turns view model events into listener calls on the parent: Apply passes the chosen class,
     * and Cancel signals a dismissal.
     */
    private fun handleEvent(event: CabinClassSheetAction) {
        when (event) {
            is CabinClassSheetAction.Apply -> {
                widgetListener.onCabinClassSelected(event.cabinClass)
            }
            CabinClassSheetAction.Cancel -> {
                widgetListener.onDismiss()
            }
        }
    }

    /**
     * Redraws all four options from the flags, each with its localized label, so exactly the
     * matching option shows as selected.
     */
    private fun render(viewState: CabinClassUpdateAction) {
        when (viewState) {
            is CabinClassUpdateAction.UpdateCabinClass -> {
                binding.optionEconomy.setOption(
                    getString(R.string.key_hokkaido_cabinclass_economy),
                    viewState.isEconomySelected
                )
                binding.optionPremiumEconomy.setOption(
                    getString(R.string.key_hokkaido_cabinclass_premium_economy),
                    viewState.isPremiumEconomySelected
                )
                binding.optionBusiness.setOption(
                    getString(R.string.key_hokkaido_cabinclass_business),
                    viewState.isBusinessSelected
                )
                binding.optionFirst.setOption(
                    getString(R.string.key_hokkaido_cabinclass_first),
                    viewState.isFirstSelected
                )
            }
        }
    }
}
