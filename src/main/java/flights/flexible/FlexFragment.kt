/*
 * Shows flexible-ticket policy details in a bottom sheet. It obtains a config component from the
 * parent fragment's view model store, builds a policy host from that component's builder, and gets
 * a FlexViewModel from the injected factory. The host is bound in onAttach. In onViewCreated the
 * FlexViewModel is told the view is shown, and its state LiveData drives renderViewState, which
 * swaps in one policy view for each state kind. Link taps and the close button report to
 * FlexViewModel, and links open through the custom tabs handler.
 */
package flights.flexible

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.flights.policy.host.FlexPolicyHost
import app.flights.policy.state.FlexPolicyState
import app.flights.policy.views.FlexMultiView
import app.flights.policy.views.FlexNoneView
import app.flights.policy.views.FlexPartialView
import app.flights.policy.views.FlexSingleView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import net.brasaro.flights.config.binding.FlightsConfigFlexBinding
import net.brasaro.flights.config.fragment.FlightsConfigComponent
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler

class FlexFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var customTabsHandler: CustomTabsHandler

    // Taken from the parent fragment's store; the factory has no creator and yields null
    private val configViewModel: FlightsConfigComponent by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return null as T
                }
            }
        }
    )

    /**
     * The factory reads configViewModel, so the first access also resolves the parent-scoped
     * component; requireParentFragment throws if this fragment has no parent fragment.
     */
    private val flexDataViewModel:
        FlexPolicyHost by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The builder runs only when this fragment's store has no host yet, which is on
                // first access, normally from onAttach.
                return configViewModel.getFlexPolicyHostBuilder().build() as T
            }
        }
    })

    private val flexViewModel: FlexViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * The binding is non-null only from onCreateView until onDestroyView; every `!!` below relies
     * on calls arriving inside that window.
     */
    private var binding: FlightsConfigFlexBinding? = null

    private fun renderViewState(viewState: FlexPolicyState) {
        // Clearing first makes each new state replace the previous view instead of stacking a
        // second one under it.
        clearLayout()
        // LoadingState leaves the container empty after the clear and keeps whatever title was
        // already set.
        when (viewState) {
            is FlexPolicyState.SingleCarrierFlexibilityState -> {
                binding!!.title.text = getString(viewState.headerTitle)
                binding!!.flexInformationContainer.addView(FlexSingleView(requireContext()).apply { render(viewState, ::navigateToUrl) })
            }
            is FlexPolicyState.MultiCarriersFlexibilityState -> {
                binding!!.title.text = getString(viewState.headerTitle)
                binding!!.flexInformationContainer.addView(FlexMultiView(requireContext()).apply { render(viewState, ::navigateToUrl) })
            }
            is FlexPolicyState.PartialMultiCarrierFlexibilityState -> {
                binding!!.title.text = getString(viewState.headerTitle)
                binding!!.flexInformationContainer.addView(FlexPartialView(requireContext()).apply { render(viewState, ::navigateToUrl) })
            }
            is FlexPolicyState.NoCarrierFlexibilityState -> {
                binding!!.title.text = getString(viewState.headerTitle)
                // The no-flexibility view still needs a tap callback, so it gets one that only
                // logs a warning.
                binding!!.flexInformationContainer.addView(FlexNoneView(requireContext()).apply { render(viewState) { Log.w(TAG, "No URL tap action was defined.") } })
            }
            is FlexPolicyState.LoadingState -> {
                // Nothing to show while loading
            }
        }
    }

    private fun clearLayout() {
        Log.d(TAG, "Layout is being reset")
        binding!!.flexInformationContainer.removeAllViews()
    }

    private fun navigateToUrl(policyLink: String) {
        Log.d(TAG, "Policy link tapped: $policyLink")
        // The tap is tracked before the URL is handed to the custom tabs handler.
        flexViewModel.onPolicyLinkTapped()
        customTabsHandler.openUrl(context, policyLink)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This first access creates the host through the factory above and binds it to this
        // fragment.
        flexDataViewModel.bindFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FlightsConfigFlexBinding.inflate(inflater, container, false)
        // Close tracks the press and then dismisses; the dismissal later reaches onDestroyView,
        // which tracks the page as closed.
        binding!!.closeButton.setOnClickListener {
            flexViewModel.onCloseClicked()
            dismiss()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        flexViewModel.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call restarts the config fetch, so a recreated view loads fresh state.
        flexViewModel.onViewShown()
        // Observing with viewLifecycleOwner stops updates at onDestroyView, which keeps
        // renderViewState from running while the binding is null.
        flexViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer<FlexPolicyState> { data ->
                Log.d(TAG, "New data is received: $data")
                renderViewState(data)
            }
        )
    }

    companion object {
        private const val TAG = "FCFlexFragment"

        fun newInstance() = FlexFragment()
    }
}
