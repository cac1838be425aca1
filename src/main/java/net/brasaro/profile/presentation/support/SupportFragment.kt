/*
 * Shows the support menu and turns row taps into navigation. Dependencies come from the app graph
 * in onAttach, before the lazy view model is first read. Each click goes to AboutViewModel, which
 * answers through observable events. The observers here navigate with NavigationRouter or
 * SkyscannerNavigator and report failed navigations back to the view model. The help row shows a
 * loading state from helpCenterEvent until helpCenterUrl delivers a value.
 */
package net.brasaro.profile.presentation.support

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import net.brasaro.backpack.text.BpkText
import net.brasaro.profile.R
import net.brasaro.profile.contract.view.ProfileNavbar
import net.brasaro.profile.di.ProfileComponentFactory
import net.brasaro.profile.presentation.view.profileitem.ProfileItemRow
import net.brasaro.profile.about.AboutViewModel
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.config.local.ConfigStrings
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.system.navigation.SkyscannerNavigator

class SupportFragment : BaseAnalyticsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    @Inject
    lateinit var storeNavigator: SkyscannerNavigator

    /**
     * The factory lambda runs only on first access to viewModel. viewModelFactory is lateinit, so
     * reading viewModel before onAttach has injected it throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: AboutViewModel by viewModels { viewModelFactory }

    override fun getName(): String {
        return "AboutUs"
    }

    companion object {
        fun create(): SupportFragment {
            return SupportFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        injectDependencies()
    }

    private fun injectDependencies() {
        // The cast requires the app graph to implement ProfileComponentFactory; otherwise it
        // throws ClassCastException.
        val componentFactory = ShellContract.fromFragment(this).appGraph as ProfileComponentFactory

        componentFactory.getProfileStatsBuilder().build().accept(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_support, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again when it is rebuilt.
        viewModel.helpCenterUrl.observe(
            viewLifecycleOwner,
            { url ->
                setFindHelpLoading(view, false)

                // A null url falls back to the URL bundled as a string resource.
                val helpCentreUrl = url ?: getString(R.string.rhn_profile_helpcenterfallbackurl)

                // navigateToUrl returns false when it could not open the URL, and only then is the
                // failure logged.
                if (!shellNavigationHelper.navigateToUrl(requireContext(), helpCentreUrl)) {
                    viewModel.logHelpCentreFailure()
                }
            }
        )

        viewModel.appStoreEvent.observe(
            viewLifecycleOwner,
            {
                if (!storeNavigator.navigateToApp(view)) {
                    viewModel.logAppStoreFailure()
                }
            }
        )

        // The event carries a string resource id, which the router resolves to a localized URL.
        viewModel.urlResIdEvent.observe(
            viewLifecycleOwner,
            { stringResId ->
                shellNavigationHelper.navigateToLocalizedUrl(requireContext(), stringResId)
            }
        )

        viewModel.dismissEvent.observe(viewLifecycleOwner, { shellNavigationHelper.navigateToBookings(requireContext()) })
        // This turns the row's spinner on; the helpCenterUrl observer turns it off again once a
        // URL arrives.
        viewModel.helpCenterEvent.observe(viewLifecycleOwner, { setFindHelpLoading(view, true) })
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews(view: View) {
        val navbar = view.findViewById<ProfileNavbar>(R.id.supportNavbar)!!
        navbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        val findHelpCenter = view.findViewById<ProfileItemRow>(R.id.supportFindHelpRow)!!
        findHelpCenter.setOnClickListener {
            viewModel.onHelpCentreClicked()
        }

        // This resets the help row to not loading each time the view is created.
        setFindHelpLoading(view, false)

        val rateTheApp = view.findViewById<ProfileItemRow>(R.id.supportRateTheAppRow)!!
        rateTheApp.setOnClickListener {
            viewModel.onAppStoreClicked()
        }

        val privacyPolicy = view.findViewById<ProfileItemRow>(R.id.supportPrivacyPolicyRow)!!
        privacyPolicy.setOnClickListener {
            viewModel.onPrivacyPolicyClicked()
        }

        val termsOfService = view.findViewById<ProfileItemRow>(R.id.supportTermsOfServiceRow)!!
        termsOfService.setOnClickListener {
            viewModel.onTermsClicked()
        }

        val thirdPartyLicenses = view.findViewById<ProfileItemRow>(R.id.supportThirdPartyLicensesRow)!!
        thirdPartyLicenses.setOnClickListener {
            viewModel.onDismissed()
        }

        val aboutVersion = view.findViewById<BpkText>(R.id.supportLogoVersion)!!
        // The text is the label, the version name, then intValue in brackets. For example, a label
        // of "Version", a version name of 5.1 and intValue 120 give "Version 5.1 (120)".
        aboutVersion.text =
            getString(R.string.key_pns_preferences_item_version) +
                " " +
                ConfigStrings.VERSION_NAME +
                " (" +
                ConfigStrings.intValue +
                ")"
    }

    /**
     * The row is looked up again from the given view on every call, so it always acts on the
     * current view rather than on a stored reference.
     */
    private fun setFindHelpLoading(view: View, loading: Boolean) {
        view.findViewById<ProfileItemRow>(R.id.supportFindHelpRow)!!.let { findHelpCenter ->
            findHelpCenter.setLoading(loading)
        }
    }
}
