/*
 * Shows the settings rows and turns their clicks and the view model's events into navigation.
 * Dependencies are injected in onAttach, before the view model is first read, so the lazily
 * created view model finds its factory already set. Once the view exists, the fragment subscribes
 * to the one-off events and to the state stream. Each new state rebinds the currency, country,
 * marketing opt-in and data management rows. Settings are requested again whenever the analytics
 * page resumes.
 */
package net.brasaro.profile.presentation.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.profile.R
import net.brasaro.profile.contract.view.ProfileNavbar
import net.brasaro.profile.di.ProfileComponentFactory
import net.brasaro.profile.presentation.view.profileitem.ProfileItemRow
import net.brasaro.profile.settings.SettingsViewModel
import net.brasaro.profile.settings.SettingsViewState
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.settings.kinds.PreferenceKind
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.navigation.param.privacysettings.PrivacySettingsNavigationParam

class SettingsFragment : BaseAnalyticsFragment() {

    companion object {
        fun newInstance() = SettingsFragment()
    }

    /**
     * Set by injection in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shellNavigationHelper: NavigationRouter

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access using viewModelFactory, so that field must be injected before
     * anything touches viewModel.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavbar(view)
        observeUiEvents()
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again when it is recreated.
        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer {
                bindRows(view, it)
            }
        )
    }

    override fun resumeAnalyticsPage() {
        super.resumeAnalyticsPage()
        // Called on every resume rather than once, so the state is requested again each time the
        // page comes back.
        viewModel.loadSettings()
    }

    override fun getName() = "Settings"

    private fun injectDependencies() {
        (ShellContract.fromFragment(this).appGraph as ProfileComponentFactory).getBookingHistoryBuilder().build().accept(this)
    }

    /**
     * Each view model event maps to a single navigation call, and none of these observers reads
     * the emitted value.
     */
    private fun observeUiEvents() {
        viewModel.currencyClickEvent.observe(
            viewLifecycleOwner,
            Observer {
                shellNavigationHelper.navigateToRegionalSettingsSelector(requireContext(), PreferenceKind.CURRENCY)
            }
        )
        viewModel.marketClickEvent.observe(
            viewLifecycleOwner,
            Observer {
                shellNavigationHelper.navigateToRegionalSettingsSelector(requireContext(), PreferenceKind.MARKET)
            }
        )
        viewModel.loginRequiredEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Login opens with request code 1 and the profile entry point.
                shellNavigationHelper.startLoginFromFragment(
                    this,
                    1,
                    LoginNavigationParam(LoginEntryPoint.PROFILE)
                )
            }
        )
        viewModel.notificationsEnabledEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Enabling notifications leads to the discover screen with a null parameter.
                shellNavigationHelper.navigateToDiscover(requireContext(), null)
            }
        )
        viewModel.notificationsClickEvent.observe(
            viewLifecycleOwner,
            Observer {
                // The privacy settings screen is told it was opened from settings.
                shellNavigationHelper.navigateToPrivacySettings(requireContext(), PrivacySettingsNavigationParam(PrivacySettingsNavigationParam.PrivacySettingsSource.SETTING))
            }
        )
    }

    private fun setupNavbar(view: View) {
        val navbar = view.findViewById<ProfileNavbar>(R.id.settingsNavbar)!!
        navbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Runs on every state emission. setOnClickListener replaces the previous listener, so
     * rebinding never stacks duplicate handlers.
     */
    private fun bindRows(view: View, viewState: SettingsViewState) {
        view.findViewById<ProfileItemRow>(R.id.settingsCurrencyRow)!!.apply {
            setOnClickListener { viewModel.onCurrencyClicked() }
            setPreview(viewState.currencyName)
        }
        view.findViewById<ProfileItemRow>(R.id.settingsCountryRow)!!.apply {
            setOnClickListener { viewModel.onMarketClicked() }
            setPreview(viewState.marketName)
        }
        view.findViewById<View>(R.id.settingsMarketingOptinRow)!!.apply {
            // GONE rather than INVISIBLE, so the row takes no space when push notifications are
            // unavailable.
            visibility = if (viewState.isPushNotificationsAvailable) View.VISIBLE else View.GONE
            setOnClickListener { viewModel.onNotificationsToggled() }
        }
        view.findViewById<View>(R.id.settingsDataManagementRow)!!.setOnClickListener {
            viewModel.onNotificationsClicked()
        }
    }
}
