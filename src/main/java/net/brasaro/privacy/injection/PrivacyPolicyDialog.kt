/*
 * Shows the privacy policy as a dialog the user cannot cancel and hands each choice to an injected
 * presenter, which reaches back through the PrivacyPolicyView callbacks. onCreate injects
 * dependencies and restores presenter state from a saved Bundle, and configureView attaches the
 * presenter and binds the buttons, the animation and two disclaimers with links. Accepting calls
 * the presenter and then the navigation router, while managing settings asks the presenter and the
 * settings screen's result is passed back to it through onActivityResult. Presenter state survives
 * recreation through BundleBooleanStore in onSaveInstanceState.
 */
package net.brasaro.privacy.injection

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import net.brasaro.privacy.R
import net.brasaro.privacy.di.PrivacyInjector
import net.brasaro.privacy.view.PrivacyPolicyView
import net.brasaro.privacy.settings.presenter.PrivacyPolicyPresenter
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment2
import net.brasaro.shell.bundlestore.BundleBooleanStore
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di.ShellComponentHolder
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.privacysettings.PrivacySettingsNavigationParam
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.util.string.DisclaimerFormatter

class PrivacyPolicyDialog : BaseAnalyticsFragment2(), PrivacyPolicyView {

    @Inject
    lateinit var presenter: PrivacyPolicyPresenter

    @Inject
    lateinit var disclaimerSpannableFactory: DisclaimerFormatter

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    @Inject
    lateinit var configurationRepository: ACGConfigurationRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getComponent() as PrivacyInjector).injectPrivacyPolicyView(this)
        // Back presses and taps outside the dialog do not dismiss it, so it closes only through
        // close() or an explicit dismiss.
        isCancelable = false

        // On first creation the Bundle is null and the presenter starts without restored state.
        savedInstanceState?.let {
            val store = BundleBooleanStore(it)
            presenter.restoreState(store)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, replacing the window's default background so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val store = BundleBooleanStore(outState)
        // The presenter writes its booleans into outState here, and onCreate reads them back after
        // recreation.
        presenter.saveState(store)
    }

    @SuppressLint("InflateParams")
    override fun createContentView(): View {
        // Inflated without a parent, so the root's layout params are not applied; the lint warning
        // is suppressed for this.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_privacy_policy, null)
        return root
    }

    override fun configureView(view: View) {
        // Attached before any listener can fire, so every presenter callback has a view to reach.
        presenter.setView(this)

        // The presenter records acceptance before the router is asked to navigate from this
        // fragment; a layout without this id fails here with a NullPointerException.
        view.findViewById<GoBpkButton>(R.id.privacy_policy_accept_button)!!.setOnClickListener {
            presenter.acceptPolicy()
            shellNavigationHelper.navigateToFragment(this)
        }
        bindLottieAnimation(view)
        bindPrivacyDisclaimer(view, R.string.key_msg_popup_privacypolicy_disclaimer)
        bindCookiePolicyDisclaimer(view, R.string.key_msg_popup_privacypolicy_cookiepolicywithlink)
        view.findViewById<GoBpkButton>(R.id.privacy_policy_accept_button)!!
            .textKey = getString(R.string.key_msg_popup_privacypolicy_accept)

        // Forced visible whatever the layout declares.
        view.findViewById<GoBpkButton>(R.id.privacy_policy_manage_settings_button)!!.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                presenter.openManagedSettings()
            }
        }

    }

    /**
     * Fixed identifier handed to the base class.
     */
    override fun getName(): String {
        return "PrivacyPolicyDialog"
    }

    override fun createDialogCallback(): com.afollestad.materialdialogs.MaterialDialog.ButtonCallback? {
        // No button callback: all clicks are handled by the listeners set in configureView.
        return null
    }

    /**
     * The builder is left as the base class configured it.
     */
    override fun configureDialog(builder: com.afollestad.materialdialogs.MaterialDialog.Builder) {}

    /**
     * Opens privacy settings for a result, tagged as a reconsent source; its outcome comes back
     * through onActivityResult.
     */
    override fun navigateToSettings(requestCode: Int) {
        // The given request code is not used; the settings screen is always opened with 509.
        shellNavigationHelper.navigateToPrivacySettingsForResult(
            this,
            PrivacySettingsNavigationParam(
                PrivacySettingsNavigationParam.PrivacySettingsSource.RECONSENT,
            ),
            509,
        )
    }

    override fun close() {
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the two codes are forwarded; the returned Intent is ignored.
        presenter.onSettingsResult(requestCode, resultCode)
    }

    private fun bindLottieAnimation(dialog: View) {
        val lottieView = dialog.findViewById<LottieAnimationView>(R.id.privacy_policy_lottie_view)!!
        // Loads the animation from the app's assets by path.
        lottieView.setAnimation("lottie/privacy_policy_animation.json")
    }
    /**
     * Styles the disclaimer text with the theme's primary color before showing it.
     */
    private fun bindPrivacyDisclaimer(dialog: View, disclaimerStringRes: Int) {
        val disclaimerSpannable = disclaimerSpannableFactory.policyDisclaimer(
            net.brasaro.backpack.theme.ThemeColors.getPrimaryColor(dialog.context),
            getString(disclaimerStringRes),
            context
        )
        setDisclaimerText(
            disclaimerSpannable,
            dialog.findViewById<GoBpkTextView>(R.id.privacy_policy_disclaimer)!!
        )
    }
    /**
     * Same formatting as bindPrivacyDisclaimer, differing only in the target view.
     */
    private fun bindCookiePolicyDisclaimer(dialog: View, disclaimerStringRes: Int) {
        val disclaimerSpannable = disclaimerSpannableFactory.policyDisclaimer(
            net.brasaro.backpack.theme.ThemeColors.getPrimaryColor(dialog.context),
            getString(disclaimerStringRes),
            context
        )
        setDisclaimerText(
            disclaimerSpannable,
            dialog.findViewById<GoBpkTextView>(R.id.privacy_policy_cookie_policy_disclaimer)!!
        )
    }
    private fun setDisclaimerText(text: SpannableString, view: GoBpkTextView) {
        view.text = text
        // Without LinkMovementMethod the link spans would render but not respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
    @Suppress("UNCHECKED_CAST")
    override fun <C : Any?, CApp : AppComponent?> resolveComponent(appComponent: CApp): C {
        // The generic cast is unchecked, so a component of the wrong type fails with
        // ClassCastException where the caller uses it, such as the PrivacyInjector cast in
        // onCreate.
        return ShellComponentHolder.from(this).createComponent() as C
    }

    companion object {
        fun create(): PrivacyPolicyDialog = PrivacyPolicyDialog()
    }
}
