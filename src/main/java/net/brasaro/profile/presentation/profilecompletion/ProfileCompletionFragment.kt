/*
 * Shows the profile-completion steps that ProfileCompletionViewModel loads, and switches between
 * shimmer, list and error views as states arrive on stateLiveData. Injection in onAttach must come
 * before viewModel is first read. Row clicks and dialog buttons pass the item and the adapter's
 * current list to the view model. The fragment turns the view model's event streams into
 * navigation: a marketing opt-in screen, a React Native TravellerDetails screen, or an alert
 * overlay. isReplatformEnabled picks both the layout and the navigation bar class.
 */
package net.brasaro.profile.presentation.profilecompletion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import javax.inject.Inject
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.profile.R
import net.brasaro.profile.contract.Passenger
import net.brasaro.profile.contract.view.ProfileNavbar
import net.brasaro.profile.di.ProfileComponentFactory
import net.brasaro.profile.presentation.profilecompletion.model.CompletionItem
import net.brasaro.profile.completion2.ProfileCompletionState
import net.brasaro.profile.completion2.ProfileCompletionViewModel
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.marketingoptin.MarketingOptInNavigationParam
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.ui.view.GoBpkTextView

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
class ProfileCompletionFragment : BaseAnalyticsFragment(), CompletionItemListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    /**
     * This is lazy so the provider is built on first use, after onAttach has injected
     * viewModelFactory; reading it earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileCompletionViewModel::class.java]
    }

    /**
     * The adapter is created with the fragment and kept across view recreations, so its items
     * persist while the view is rebuilt.
     */
    private var adapter = ProfileCompletionAdapter(this)

    /**
     * This is evaluated on every read. Both layouts must contain every id this class looks up with
     * !!, or the assertion throws NullPointerException.
     */
    @get:LayoutRes
    private val layoutId: Int
        get() = if (viewModel.isReplatformEnabled())
            R.layout.fragment_profile_completion
        else R.layout.fragment_profile_completion_old

    override fun resumeAnalyticsPage() {
        super.resumeAnalyticsPage()
        viewModel.loadCompletionItems()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    /**
     * Reading layoutId here creates viewModel if it does not exist yet, which depends on the
     * injection done in onAttach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation(view)

        view.findViewById<ShimmerRecyclerView>(R.id.profileCompletionList)!!.apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            // The qualifier is needed because inside apply a bare adapter would name the
            // RecyclerView's own property and assign it to itself.
            adapter = this@ProfileCompletionFragment.adapter
        }

        view.findViewById<BpkButton>(R.id.profile_completion_try_again)!!.setOnClickListener {
            viewModel.loadCompletionItems()
        }

        view.findViewById<BpkButtonLink>(R.id.profile_completion_go_back)!!.setOnClickListener {
            activity?.onBackPressed()
        }

        // Observing with viewLifecycleOwner ties each observer to this view, so a rebuilt view
        // registers fresh observers instead of stacking them on old ones.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            dispatchViewState(it, view)
        }

        viewModel.marketingOptInEvents.observe(viewLifecycleOwner) {
            // Request code 1123 must match the check in onActivityResult, which is how the opt-in
            // outcome gets back to the view model.
            shellNavigationHelper.startMarketingOptInFromFragment(this, 1123, MarketingOptInNavigationParam(LoginEntryPoint.PROFILE))
        }

        viewModel.addTravellerDetailsEvents.observe(viewLifecycleOwner) {
            val param = createTravellerDetailsParam(it.passenger, it.navigationParamTag)
            shellNavigationHelper.navigateToReactNative(requireContext(), param)
        }

        viewModel.addTravelPartnerEvents.observe(viewLifecycleOwner) {
            showSetupDetailsDialog()
        }
    }

    override fun onDestroyView() {
        view?.findViewById<ShimmerRecyclerView>(R.id.profileCompletionList)?.adapter = null
        super.onDestroyView()
    }

    override fun onCompletionItemClicked(completionItem: CompletionItem) {
        viewModel.onActionClicked(completionItem, adapter.items)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1123 returning result 101 reports to the view model; every other result is
        // ignored apart from the super call.
        if (requestCode == 1123 && resultCode == 101) {
            viewModel.onMarketingOptInClicked()
        }
    }

    /**
     * With a passenger, the bundle nests a traveller bundle: nullable middleNames and gender
     * become empty strings, and nationality is wrapped as its own bundle under id. Without a
     * passenger, only profileCompletionTravellerContext is sent, and both cases carry it.
     */
    private fun createTravellerDetailsParam(passenger: Passenger?, navigationParamTag: String): ReactNativeNavigationParam {
        val launchOptions = if (passenger != null) {
            bundleOf(
                "traveller" to bundleOf(
                    "id" to passenger.id,
                    "firstName" to passenger.firstName,
                    "middleNames" to (passenger.middleNames ?: ""),
                    "lastName" to passenger.lastName,
                    "gender" to (passenger.gender ?: ""),
                    "dateOfBirth" to formatDateOfBirth(passenger),
                    "nationality" to bundleOf("id" to passenger.nationality),
                ),
                "profileCompletionTravellerContext" to navigationParamTag,
            )
        } else {
            bundleOf(
                "profileCompletionTravellerContext" to navigationParamTag,
            )
        }

        return ReactNativeNavigationParam(
            mainComponentName = "TravellerDetails",
            initialParams = launchOptions,
        )
    }

    /**
     * Appends a midnight UTC time suffix to the raw dob text, so a value D becomes
     * DT00:00:00.000Z; a null dob yields an empty string rather than a partial timestamp.
     */
    private fun formatDateOfBirth(passenger: Passenger): String = passenger.dob?.let { "${it}T00:00:00.000Z" } ?: ""

    private fun injectDependencies() {
        // The app graph is cast to ProfileComponentFactory, so a graph that does not implement it
        // fails with ClassCastException; accept receives this fragment from the freshly built
        // component.
        ShellContract.fromFragment(this).appGraph.let {
            (it as ProfileComponentFactory).getProfileCompletionBuilder().build().accept(this)
        }
    }

    private fun dispatchViewState(viewState: ProfileCompletionState, view: View) {
        when (viewState) {
            is ProfileCompletionState.LoadingState -> showLoadingState(view)
            is ProfileCompletionState.Success -> showContentState(view, viewState.actions, viewState.itemsLeftCount)
            is ProfileCompletionState.ErrorState -> showErrorState(view)
        }
    }

    private fun showErrorState(mainView: View) {
        mainView.findViewById<View>(R.id.profile_completion_main_view)!!.visibility = View.GONE
        mainView.findViewById<View>(R.id.profile_completion_error_view)!!.visibility = View.VISIBLE
    }

    private fun showContentState(mainView: View, items: List<CompletionItem>, itemsLeftCount: Int) {
        // Assigning items rebinds every row through the adapter's setter before the shimmer
        // placeholder is swapped out for the real rows.
        adapter.items = items
        mainView.findViewById<ShimmerRecyclerView>(R.id.profileCompletionList)!!.hideShimmerAdapter()
        mainView.findViewById<View>(R.id.items_left_counter)!!.visibility = View.VISIBLE
        mainView.findViewById<GoBpkTextView>(R.id.items_left_counter)!!.run {
            // Zero and one use their own strings. Any other count, negatives included, goes to the
            // plural string; for 3, its {number} is replaced with 3.
            text = when (itemsLeftCount) {
                0 -> getString(R.string.key_pns_set_up_profile_no_steps_title)
                1 -> getString(R.string.key_pns_set_up_profile_one_step_title)
                else -> getString(R.string.key_pns_set_up_profile_steps_title).replace("{number}", itemsLeftCount.toString())
            }
            visibility = View.VISIBLE
        }
        mainView.findViewById<View>(R.id.profile_completion_main_view)!!.visibility = View.VISIBLE
        mainView.findViewById<View>(R.id.profile_completion_error_view)!!.visibility = View.GONE
    }

    /**
     * Shows the shimmer placeholder and hides the counter, but leaves the adapter's items
     * untouched.
     */
    private fun showLoadingState(mainView: View) {
        mainView.findViewById<ShimmerRecyclerView>(R.id.profileCompletionList)!!.showShimmerAdapter()
        mainView.findViewById<View>(R.id.items_left_counter)!!.visibility = View.GONE
        mainView.findViewById<View>(R.id.profile_completion_main_view)!!.visibility = View.VISIBLE
        mainView.findViewById<View>(R.id.profile_completion_error_view)!!.visibility = View.GONE
    }

    private fun setupNavigation(view: View) {
        // Uses the same flag as layoutId so that the view under pc_navigation_bar matches the
        // inflated layout: ProfileNavbar in the new one, Toolbar in the old one. A mismatch would
        // fail the cast.
        if (viewModel.isReplatformEnabled()) {
            view.findViewById<ProfileNavbar>(R.id.pc_navigation_bar)!!
                .setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
        } else {
            view.findViewById<Toolbar>(R.id.pc_navigation_bar)!!
                .setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
        }
    }

    /**
     * Shown for addTravelPartnerEvents. The primary button hands the current list to
     * onAddTravellerDetailsModalCtaTapped, and the secondary button calls onDismissTravellerModal.
     * Each button dismisses the overlay only after informing the view model.
     */
    private fun showSetupDetailsDialog() {
        // Alert dialog with title, description and information icon
        val dialog = net.brasaro.backpack.overlay.BpkOverlay(requireContext(), net.brasaro.backpack.overlay.BpkOverlay.OverlayType.ALERT).apply {
            setTitle(getString(R.string.key_pns_set_up_details_alert_title))
            setDescription(getString(R.string.key_pns_set_up_details_label))
            setIcon(
                net.brasaro.backpack.overlay.BpkOverlay.IconStyle(
                    R.drawable.bpk_information,
                    R.color.bg_dialog_information,
                ),
            )
        }

        dialog.addActionButton(
            BpkButton(dialog.context).apply {
                text = getString(R.string.key_pns_set_up_details_action_btn)
                setOnClickListener {
                    viewModel.onAddTravellerDetailsModalCtaTapped(adapter.items)
                    dialog.dismiss()
                }
            },
        )
        dialog.addActionButton(
            BpkButton(dialog.context, BpkButton.Type.Secondary).apply {
                text = getString(R.string.key_pns_set_up_details_later_btn)
                setOnClickListener {
                    viewModel.onDismissTravellerModal()
                    dialog.dismiss()
                }
            },
        )

        dialog.show()
    }

    companion object {
        fun create() = ProfileCompletionFragment()
    }
}
