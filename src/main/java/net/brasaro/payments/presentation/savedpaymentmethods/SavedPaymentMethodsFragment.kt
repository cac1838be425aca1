/*
 * Shows the user's saved cards and moves through loading, loaded, empty and failed states. A
 * Dagger component held in view-model scope injects the fragment in onAttach, which must run
 * before the lazy view model reads viewModelFactory. The view model's stateLiveData decides which
 * panels are visible. Its closeEvent opens card details without a token, and its
 * selectedPaymentMethodEvent opens them with the tapped card's token. Loading starts when the
 * analytics page starts and again from the error refresh button.
 */
package net.brasaro.payments.presentation.savedpaymentmethods

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import javax.inject.Inject
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.payments.R
import net.brasaro.payments.model.PaymentMethod
import net.brasaro.payments.di.PaymentsSubcomponentProvider
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.payments.CardDetailsNavigationParam

class SavedPaymentMethodsFragment : BaseAnalyticsFragment(), PaymentMethodClickListener {

    /**
     * Created lazily on first access, so it must not be touched before onAttach has filled
     * viewModelFactory.
     */
    private val savedPaymentMethodsViewModel: SavedPaymentMethodsViewModel by viewModels { viewModelFactory }

    /**
     * Keeping the component in a view model lets it survive configuration changes. The factory
     * ignores modelClass and casts whatever the subcomponent factory builds to T.
     */
    private val componentViewModel: SavedPaymentMethodsInjector by viewModels {
        @Suppress("UNCHECKED_CAST")
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // If the app graph does not implement PaymentsSubcomponentProvider, this cast
                // throws ClassCastException.
                val component = (ShellContract.fromFragment(this@SavedPaymentMethodsFragment).appGraph as PaymentsSubcomponentProvider)
                    .savedPaymentMethodsComponentFactory().create()
                return component as T
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    /**
     * This fragment is the listener, so a tap on any row arrives at onPaymentMethodSelected.
     */
    private val adapter = PaymentMethodsAdapter(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        componentViewModel.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_saved_payment_methods, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)
        val paymentMethodsList = view.findViewById<ShimmerRecyclerView>(R.id.savedPaymentsList)!!
        paymentMethodsList.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        paymentMethodsList.adapter = adapter

        view.findViewById<BpkButton>(R.id.paymentsErrorRefreshButton)!!
            .setOnClickListener {
                savedPaymentMethodsViewModel.loadPaymentMethods()
            }
        view.findViewById<BpkButtonLink>(R.id.paymentsErrorBackButton)!!
            .setOnClickListener {
                requireActivity().onBackPressed()
            }
        // Both add-card entry points, in the list and in the empty view, call the same view model
        // method; the fragment navigates only when closeEvent emits.
        view.findViewById<View>(R.id.savedPaymentsAddCardView)!!
            .setOnClickListener {
                savedPaymentMethodsViewModel.clearCloseEvent()
            }
        view.findViewById<View>(R.id.savedPaymentsEmptyAddCardButton)!!
            .setOnClickListener {
                savedPaymentMethodsViewModel.clearCloseEvent()
            }
        // Any emission opens card details with a null cardToken; the emitted value itself is not
        // read.
        savedPaymentMethodsViewModel.closeEvent.observe(viewLifecycleOwner) {
            shellNavigationHelper.navigateToCardDetails(requireActivity(),
                    CardDetailsNavigationParam(cardToken = null))
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and replays
        // the latest state to a recreated view.
        savedPaymentMethodsViewModel.stateLiveData.observe(viewLifecycleOwner) {
            renderViewState(it)
        }
        // Row taps go to the view model first and come back here as this event, carrying the card
        // whose token is passed on.
        savedPaymentMethodsViewModel.selectedPaymentMethodEvent.observe(viewLifecycleOwner) {
            shellNavigationHelper.navigateToCardDetails(
                    requireActivity(),
                    CardDetailsNavigationParam(cardToken = it.cardToken)
            )
        }
    }

    private fun setupToolbar(view: View) {
        view.findViewById<Toolbar>(R.id.savedPaymentsNavBar)!!.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * Each state maps to one show method; they differ in which of the main, add-card, description,
     * empty and error views they change.
     */
    private fun renderViewState(viewState: SavedPaymentMethodsState) {
        when (viewState) {
            is SavedPaymentMethodsState.Loading -> showLoadingState()
            is SavedPaymentMethodsState.Loaded -> showPaymentMethods(viewState.paymentMethods)
            is SavedPaymentMethodsState.Empty -> showEmptyState()
            is SavedPaymentMethodsState.Failed -> showErrorState()
        }
    }

    /**
     * The list is handed to the adapter before the shimmer placeholder is hidden. The add-card row
     * and description reappear after being hidden while loading.
     */
    private fun showPaymentMethods(paymentMethods: List<PaymentMethod>) {
        adapter.setPaymentMethods(paymentMethods)
        requireView().findViewById<ShimmerRecyclerView>(R.id.savedPaymentsList)!!.hideShimmerAdapter()
        requireView().findViewById<View>(R.id.savedPaymentsMainView)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.savedPaymentsAddCardView)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.savedPaymentsDescription)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.savedPaymentsEmptyView)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.paymentsErrorView)!!.visibility = View.GONE
    }

    /**
     * Shows the shimmer placeholder and hides everything around it, including the add-card row and
     * description, until a result arrives.
     */
    private fun showLoadingState() {
        requireView().findViewById<ShimmerRecyclerView>(R.id.savedPaymentsList)!!.showShimmerAdapter()
        requireView().findViewById<View>(R.id.savedPaymentsMainView)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.savedPaymentsAddCardView)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.savedPaymentsDescription)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.savedPaymentsEmptyView)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.paymentsErrorView)!!.visibility = View.GONE
    }

    /**
     * Unlike the loaded and loading states, this leaves the shimmer, the add-card row and the
     * description untouched and only switches the three top-level panels.
     */
    private fun showErrorState() {
        requireView().findViewById<View>(R.id.savedPaymentsMainView)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.savedPaymentsEmptyView)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.paymentsErrorView)!!.visibility = View.VISIBLE
    }

    /**
     * Same panel switch as the error state, but shows the empty view instead of the error view.
     */
    private fun showEmptyState() {
        requireView().findViewById<View>(R.id.savedPaymentsMainView)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.savedPaymentsEmptyView)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.paymentsErrorView)!!.visibility = View.GONE
    }

    /**
     * The tap is forwarded instead of navigating directly, so the choice comes back through
     * selectedPaymentMethodEvent.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        savedPaymentMethodsViewModel.selectPaymentMethod(paymentMethod)
    }

    /**
     * Each time the analytics page starts, the list is loaded again after the base class has run.
     */
    override fun startAnalyticsPage() {
        super.startAnalyticsPage()
        savedPaymentMethodsViewModel.loadPaymentMethods()
    }

    override fun getName(): String {
        return "SavedPaymentMethods"
    }

    companion object {
        fun create(): SavedPaymentMethodsFragment = SavedPaymentMethodsFragment()
    }
}
