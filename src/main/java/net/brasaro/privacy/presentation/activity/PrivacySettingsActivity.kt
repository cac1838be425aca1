/*
 * Shows the privacy settings screen and sends switch, save and toolbar navigation actions to the
 * injected PrivacySettingsPresenter, which answers through the PrivacySettingsView methods here.
 * onCreate inflates one of two layouts chosen by the presenter's replatform flag, binds the views,
 * and wires the toolbar, save button and switch listeners. It then attaches itself to the
 * presenter, passes in the navigation parameter read from the intent, and finally fills the
 * disclaimer texts. The presenter ends the screen by handing a result code to showStatusMessage,
 * which sets it as the activity result and finishes.
 */
package net.brasaro.privacy.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import javax.inject.Inject
import net.brasaro.privacy.R
import net.brasaro.privacy.di.PrivacyInjector
import net.brasaro.privacy.view.PrivacySettingsView
import net.brasaro.privacy.settings.presenter.PrivacySettingsPresenter
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.navigation.param.privacysettings.PrivacySettingsNavigationParam
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkSwitch
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.util.string.DisclaimerFormatter

class PrivacySettingsActivity : GoActivityBase(), PrivacySettingsView {

    /**
     * layoutRes and accentColor read this, so neither may be read before injection has filled it,
     * or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: PrivacySettingsPresenter

    @Inject
    lateinit var disclaimerSpannableFactory: DisclaimerFormatter

    /**
     * Example: with the replatform flag on, onCreate inflates activity_privacy_settings, otherwise
     * activity_privacy_settings_old; both layouts must contain every id looked up in bindViews,
     * setupToolbar and setupDisclaimer.
     */
    private val layoutRes: Int
        get() = when {
            presenter.isReplatformEnabled -> R.layout.activity_privacy_settings
            else -> R.layout.activity_privacy_settings_old
        }

    /**
     * Evaluated again on each access and passed to every DisclaimerFormatter call in
     * setupDisclaimer and setupSectionTexts.
     */
    private val accentColor: Int
        get() = when {
            presenter.isReplatformEnabled -> ContextCompat.getColor(this, R.color.bpkPrimary)
            else -> ContextCompat.getColor(this, R.color.bpkGlencoe)
        }

    private lateinit var personalizedAdsSwitch: GoBpkSwitch
    private lateinit var optimizationSwitch: GoBpkSwitch
    private lateinit var saveSettingsButton: GoBpkButton
    private lateinit var privacySettingsEssentialDesc: GoBpkTextView
    private lateinit var privacySettingsOptimiseDesc: GoBpkTextView
    private lateinit var privacySettingsPersonalizeDesc: GoBpkTextView

    override fun getName(): String = "PrivacySettingsActivity"

    override fun getNavigationName(): String = "PrivacySettingsActivity"

    /**
     * Must run after setContentView, since findViewById searches only the inflated hierarchy; a
     * missing id gives null and the !! throws NullPointerException.
     */
    private fun bindViews() {
        personalizedAdsSwitch = findViewById<GoBpkSwitch>(R.id.personalized_ads_switch)!!
        optimizationSwitch = findViewById<GoBpkSwitch>(R.id.optimization_switch)!!
        saveSettingsButton = findViewById<GoBpkButton>(R.id.save_settings_button)!!

        privacySettingsEssentialDesc = findViewById<GoBpkTextView>(R.id.privacy_settings_essential_desc)!!
        privacySettingsOptimiseDesc = findViewById<GoBpkTextView>(R.id.privacy_settings_improve_my_exp_desc)!!
        privacySettingsPersonalizeDesc = findViewById<GoBpkTextView>(R.id.privacy_settings_personalise_desc)!!
    }

    /**
     * LinkMovementMethod is set so that any clickable spans in the formatted text react to taps.
     */
    private fun setupDisclaimer() {
        val policy = getString(R.string.key_label_privacypolicysettings_introduction_1)
        val disclaimer = disclaimerSpannableFactory.policyDisclaimer(accentColor, policy, this)
        findViewById<GoBpkTextView>(R.id.disclaimer_text_view)!!.apply {
            text = disclaimer
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Each section follows the same steps: string resource, matching formatter method, then
     * LinkMovementMethod. The description views must already be bound.
     */
    private fun setupSectionTexts() {
        val essentialPolicy = getString(R.string.key_msg_privacypolicysettings_section1_1)
        val optimizationPolicy = getString(R.string.key_msg_privacypolicysettings_section2_1)
        val personalizationPolicy = getString(R.string.key_msg_privacypolicysettings_section3_1)

        privacySettingsEssentialDesc.text = disclaimerSpannableFactory.essentialsDisclaimer(accentColor, essentialPolicy, this)
        privacySettingsEssentialDesc.movementMethod = LinkMovementMethod.getInstance()

        privacySettingsOptimiseDesc.text = disclaimerSpannableFactory.optimizationDisclaimer(accentColor, optimizationPolicy, this)
        privacySettingsOptimiseDesc.movementMethod = LinkMovementMethod.getInstance()

        privacySettingsPersonalizeDesc.text = disclaimerSpannableFactory.personalizationDisclaimer(accentColor, personalizationPolicy, this)
        privacySettingsPersonalizeDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupSaveButton() {
        // The tap is only reported; the presenter has already stored each toggle, and it replies
        // through showStatusMessage.
        saveSettingsButton.setOnClickListener {
            presenter.onSaveClicked()
        }
        saveSettingsButton.text = getString(R.string.key_key_button_privacypolicysettings_save_settings)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.titlebar)!!
        toolbar.visibility = View.VISIBLE
        // Navigation taps go to the presenter's onBackPressed, which ends the screen through
        // showStatusMessage with result 502.
        toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
    }

    /**
     * Returns the shell's application graph, cast unchecked to the C the caller asks for;
     * initialize needs it to implement PrivacyInjector, or the cast there throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        return ShellContract.from(this).appGraph as C
    }

    override fun initialize() {
        (getComponent<Any>() as PrivacyInjector).injectPrivacySettingsActivity(this)
    }

    override fun getRootView(): View = window.decorView

    override fun setPersonalizedAdsChecked(isEnabled: Boolean) {
        personalizedAdsSwitch.isChecked = isEnabled
    }

    override fun setOptimizationChecked(isEnabled: Boolean) {
        optimizationSwitch.isChecked = isEnabled
    }

    /**
     * The flag controls visibility, not enabled state: false removes the button from the layout
     * with GONE.
     */
    override fun setSaveEnabled(isVisible: Boolean) {
        saveSettingsButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Example: onSaveClicked passes 501 and onBackPressed passes 502; 501 is the value
     * PrivacyPolicyPresenter.onSettingsResult treats as saved.
     */
    override fun showStatusMessage(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        bindViews()
        setupToolbar()
        setupSaveButton()
        // The key must match the one createIntent writes; if the extras or the parameter are
        // missing, the !! throws here.
        val param = intent.extras!!.getParcelable<Parcelable>("ExtraNavigationParam")!! as PrivacySettingsNavigationParam
        personalizedAdsSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onPersonalizedAdsToggled(isChecked)
        }
        optimizationSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onOptimizationToggled(isChecked)
        }
        // Attached before onParamsReceived, because the presenter calls the view through a
        // nullable reference and skips those calls while it is null.
        presenter.setView(this)
        presenter.onParamsReceived(param)
        setupDisclaimer()
        setupSectionTexts()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, navigationParam: PrivacySettingsNavigationParam): Intent {
            val intent = Intent(context, PrivacySettingsActivity::class.java)
            intent.putExtra("ExtraNavigationParam", navigationParam)
            return intent
        }
    }
}
