/*
 * Shows the account details menu, whose rows and logout button change with the signed-in state
 * from AuthMenuViewModel. Row clicks go to the view model, which answers through separate event
 * LiveData; this fragment turns those events into NavigationRouter calls or into leaving the
 * screen. Dependencies are injected in onAttach, before the lazily created view model is first
 * read in onViewCreated, because the view model needs viewModelFactory. Logout takes two steps: a
 * confirmation dialog tagged TAG_LOGOUT, then onPositiveButtonClick.
 */
package net.brasaro.profile.presentation.yourdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.profile.R
import net.brasaro.profile.contract.view.ProfileNavbar
import net.brasaro.profile.di.ProfileComponentFactory
import net.brasaro.profile.presentation.view.profileitem.ProfileItemRow
import net.brasaro.profile.authmenu.AuthMenuState
import net.brasaro.profile.authmenu.AuthMenuViewModel
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.dialog.MessageDialogFragment
import net.brasaro.shell.dialog.alert.DialogFragmentListener
import net.brasaro.shell.viewmodel.ViewModelFactory

class YourDetailsFragment : BaseAnalyticsFragment(), DialogFragmentListener {

    /**
     * Created lazily on first access from viewModelFactory, so it must not be read before
     * injectDependencies has run.
     */
    private val viewModel: AuthMenuViewModel by viewModels { viewModelFactory }

    /**
     * Set through injectDependencies, as is shellNavigationHelper; reading either before onAttach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var shellNavigationHelper: NavigationRouter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_your_details, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(view)

        // Each emitted state rebinds every row, and setOnClickListener replaces the previous
        // listener, so repeated emissions do not stack handlers.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { viewState ->
            applyViewState(viewState, view)
        }

        // The click only shows a confirmation dialog. Logout itself runs in onPositiveButtonClick for
        // TAG_LOGOUT.
        view.findViewById<ProfileItemRow>(R.id.logoutButton)!!.setOnClickListener {
            MessageDialogFragment.create(TAG_LOGOUT)
                .title
                .withKeyId(R.string.key_pns_preferences_title_logout)
                .positiveButton
                .withKeyId(R.string.key_pns_preferences_button_logout)
                .negativeButton
                .withKeyId(R.string.key_pns_shared_button_cancel)
                .showInFragment(this)
        }

        // When the view model emits a logout event, the screen closes by going back rather than
        // switching to the signed-out layout.
        viewModel.logoutEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }

        viewModel.helpCenterEvent.observe(viewLifecycleOwner) {
            shellNavigationHelper.navigateToBundle(requireContext(), Bundle())
        }

        viewModel.mySettingsEvent.observe(viewLifecycleOwner) {
            shellNavigationHelper.navigateToSearch(requireContext())
        }

        viewModel.privacyEvent.observe(viewLifecycleOwner) {
            shellNavigationHelper.navigateToNotifications(requireContext())
        }

        viewModel.personalDetailsEvent.observe(viewLifecycleOwner) {
            shellNavigationHelper.navigateToProfile(requireContext())
        }

        viewModel.passwordEvent.observe(viewLifecycleOwner) {
            shellNavigationHelper.startLoginFromFragment(this, 1, LoginNavigationParam(LoginEntryPoint.PROFILE))
        }
    }

    private fun setupToolbar(view: View) {
        val navBar: ProfileNavbar = view.findViewById<ProfileNavbar>(R.id.detailsToolbar)!!
        navBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun resumeAnalyticsPage() {
        super.resumeAnalyticsPage()
        // Asks for a fresh auth state each time the analytics page resumes, so a sign-in or
        // sign-out made while away can reach the rows through stateLiveData.
        viewModel.updateAuthState()
    }

    override fun onPositiveButtonClick(tag: String) {
        // Other dialog tags are ignored; only the logout confirmation calls onLogoutClick.
        if (tag == TAG_LOGOUT) {
            viewModel.onLogoutClick()
        }
    }

    /**
     * The app graph must implement ProfileComponentFactory, and the settings component built from
     * it is handed this fragment through accept.
     */
    private fun injectDependencies() {
        (ShellContract.fromFragment(this).appGraph as ProfileComponentFactory)
            .getSettingsBuilder()
            .build()
            .accept(this)
    }

    private fun applyViewState(viewState: AuthMenuState, view: View) {
        // SignedIn and SignedOut are the only branches; any other state leaves the view as it was.
        when (viewState) {
            is AuthMenuState.SignedIn -> bindLoggedInState(view)
            is AuthMenuState.SignedOut -> bindLoggedOutState(view)
        }
    }

    /**
     * When signed in, each row opens its own destination and the logout button is shown.
     */
    private fun bindLoggedInState(view: View) {
        view.findViewById<ProfileItemRow>(R.id.loginInfo)!!.setOnClickListener {
            viewModel.onHelpCenterClick()
        }

        view.findViewById<ProfileItemRow>(R.id.travellerInfo)!!.setOnClickListener {
            viewModel.onMySettingsClick()
        }

        view.findViewById<ProfileItemRow>(R.id.payments)!!.setOnClickListener {
            viewModel.onPrivacyClick()
        }

        view.findViewById<ProfileItemRow>(R.id.accountManagement)!!.setOnClickListener {
            viewModel.onPersonalDetailsClick()
        }

        view.findViewById<ProfileItemRow>(R.id.logoutButton)!!.setVisibility(View.VISIBLE)
    }

    /**
     * When signed out, the first three rows all start the login flow through onPasswordClick,
     * accountManagement still goes to personal details, and logout is set to GONE so it takes no
     * layout space.
     */
    private fun bindLoggedOutState(view: View) {

        view.findViewById<ProfileItemRow>(R.id.loginInfo)!!.setOnClickListener {
            viewModel.onPasswordClick()
        }

        view.findViewById<ProfileItemRow>(R.id.travellerInfo)!!.setOnClickListener {
            viewModel.onPasswordClick()
        }

        view.findViewById<ProfileItemRow>(R.id.payments)!!.setOnClickListener {
            viewModel.onPasswordClick()
        }

        view.findViewById<ProfileItemRow>(R.id.accountManagement)!!.setOnClickListener {
            viewModel.onPersonalDetailsClick()
        }

        view.findViewById<ProfileItemRow>(R.id.logoutButton)!!.setVisibility(View.GONE)
    }

    companion object {
        /**
         * Tag for the logout dialog; onPositiveButtonClick compares against it to tell which
         * dialog was confirmed.
         */
        private const val TAG_LOGOUT = "TAG_LOGOUT"

        /**
         * No arguments are set, so the fragment reads nothing from a bundle.
         */
        fun newInstance(): YourDetailsFragment {
            val fragment = YourDetailsFragment()

            return fragment
        }
    }
}
