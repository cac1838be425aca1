package net.brasaro.onboarding.injection

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import javax.inject.Inject
import net.brasaro.onboarding.R
import net.brasaro.onboarding.animation.OnboardingAnimationDurations
import net.brasaro.onboarding.viewmodel.PrivacyConsentViewModel
import net.brasaro.onboarding.viewstate.DialogState
import net.brasaro.onboarding.viewstate.PrivacyPolicyViewState
import net.brasaro.onboarding.viewstate.ViewEffect
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.privacysettings.PrivacySettingsNavigationParam
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.util.string.DisclaimerFormatter
import net.brasaro.shell.viewmodel.ViewModelFactory

/**
 * The privacy consent page shown inside the onboarding screen. It asks PrivacyConsentViewModel to
 * reveal the consent dialog, passes the user's answer on to it, and hides the dialog when the
 * deferred deep link has been resolved. OnboardingFragmentInjector fills the four fields.
 */
class PrivacyPolicyFragment : BaseAnalyticsFragment() {

    /**
     * The consent page's state as the onboarding view model holds it.
     */
    interface PrivacyPolicyPresenter

    companion object {
        fun newInstance(): PrivacyPolicyFragment {
            return PrivacyPolicyFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var disclaimerSpannableFactory: DisclaimerFormatter

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    @Inject
    lateinit var onboardingAnimationDurations: OnboardingAnimationDurations

    private val viewModel: PrivacyConsentViewModel by viewModels { viewModelFactory }

    override fun getName(): String {
        return "PrivacyPolicy"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The page, added by the onboarding screen or restored with it, joins the onboarding's component.
        (requireParentFragment() as OnboardingFragment).fragmentViewModel.attachToFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_privacy_policy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val disclaimer = view.findViewById<GoBpkTextView>(R.id.privacy_policy_disclaimer)!!
        disclaimer.text = disclaimerSpannableFactory.policyDisclaimer(
            net.brasaro.backpack.theme.ThemeColors.getPrimaryColor(view.context),
            getString(R.string.key_msg_popup_privacypolicy_disclaimer),
            context
        )
        // Without LinkMovementMethod, links in the spannable do not respond to taps.
        disclaimer.movementMethod = LinkMovementMethod.getInstance()
        val accept = view.findViewById<GoBpkButton>(R.id.privacy_policy_accept_button)!!
        accept.textKey = getString(R.string.key_msg_popup_privacypolicy_accept)
        accept.setOnClickListener {
            viewModel.acceptPrivacyPolicy()
        }
        view.findViewById<GoBpkButton>(R.id.privacy_policy_decline_button)!!.setOnClickListener {
            viewModel.declinePrivacyPolicy()
        }
        view.findViewById<GoBpkButton>(R.id.privacy_policy_manage_settings_button)!!.setOnClickListener {
            shellNavigationHelper.navigateToPrivacySettings(
                requireContext(),
                PrivacySettingsNavigationParam(PrivacySettingsNavigationParam.PrivacySettingsSource.RECONSENT)
            )
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state -> render(view, state) })
        viewModel.getViewStates().observe(viewLifecycleOwner, Observer { effect -> onViewEffect(effect) })
        // The view model reveals the dialog only once, from its initial state.
        viewModel.showConsentDialog()
    }

    /**
     * Fades the consent dialog out over privacyPolicyDialogOutTransitionDurationInMillis, then runs
     * onHidden. With no view the dialog is already gone, so onHidden runs at once.
     */
    fun hideDialog(onHidden: () -> Unit) {
        val dialog = view?.findViewById<View>(R.id.privacy_policy_dialog)
        if (dialog == null || dialog.visibility != View.VISIBLE) {
            onHidden()
            return
        }
        dialog.animate()
                .alpha(0f)
                .setDuration(onboardingAnimationDurations.privacyPolicyDialogOutTransitionDurationInMillis)
                .withEndAction {
                    dialog.visibility = View.GONE
                    onHidden()
                }
                .start()
    }

    private fun render(view: View, state: PrivacyPolicyViewState) {
        view.findViewById<ProgressBar>(R.id.privacy_policy_progress)!!.visibility =
                if (state.isLoading) View.VISIBLE else View.GONE
        val dialog = view.findViewById<View>(R.id.privacy_policy_dialog)!!
        when (state.dialogState) {
            DialogState.INITIAL -> dialog.visibility = View.INVISIBLE
            DialogState.VISIBLE -> {
                dialog.alpha = 1f
                dialog.visibility = View.VISIBLE
            }
            DialogState.GONE -> hideDialog {}
        }
    }

    private fun onViewEffect(effect: ViewEffect) {
        when (effect) {
            // No deep link was found: the onboarding screen goes on to the homepage.
            ViewEffect.Dismiss -> viewModel.skipDeeplink()
            // After a decline the saved settings stay off and the flow goes on as after accepting.
            ViewEffect.Confirm -> viewModel.acceptPrivacyPolicy()
        }
    }
}
