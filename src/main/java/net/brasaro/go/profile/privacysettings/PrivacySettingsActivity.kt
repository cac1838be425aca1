/*
 * Shows a privacy screen with two switches, for personalized ads and optimization, plus
 * descriptions and a disclaimer that carry tappable links. onCreate inflates the layout, binds
 * views, builds the toolbar and texts, attaches to the injected presenter, and then wires each
 * switch to a presenter callback. The presenter sets the switches back through the
 * PrivacySettingsView setters, so toggles flow from view to presenter and updates flow from
 * presenter to view. Visible strings come from localizationManager, and two of the images depend
 * on a configuration flag.
 */
package net.brasaro.go.profile.privacysettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import net.brasaro.backpack.theme.ThemeColors
import net.brasaro.go.R
import net.brasaro.go.dagger.AppComponent
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.di.ShellAppComponent
import net.brasaro.shell.di.dagger.ViewScopedComponent
import net.brasaro.shell.ui.base.BaseActivity
import net.brasaro.shell.ui.view.GoBpkSwitch
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.shell.util.string.DisclaimerFormatter
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject

class PrivacySettingsActivity : BaseActivity(), PrivacySettingsView {

    interface PrivacySettingsInjector : ViewScopedComponent<PrivacySettingsActivity>

    companion object {
        /**
         * Explicit intent with no extras; the screen reads no launch arguments.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, PrivacySettingsActivity::class.java)
        }
    }

    /**
     * Read in updateImages during initViews, so it must be injected before onCreate reaches
     * initViews.
     */
    @Inject
    lateinit var acgConfigurationRepository: ACGConfigurationRepository
    @Inject
    lateinit var presenter: PrivacySettingsPresenter
    @Inject
    lateinit var disclaimerSpannableFactory: DisclaimerFormatter

    /**
     * Bound in initViews; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var personalizedAdsSwitch: GoBpkSwitch
    private lateinit var optimizationSwitch: GoBpkSwitch
    private lateinit var privacySettingsEssentialDesc: GoBpkTextView
    private lateinit var privacySettingsOptimiseDesc: GoBpkTextView
    private lateinit var privacySettingsPersonalizeDesc: GoBpkTextView
    private lateinit var essentialsImageView: GoImageView
    private lateinit var optimizationImageView: GoImageView
    private lateinit var personalizedAdsImageView: GoImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede initViews, since findViewById only finds views of the inflated layout.
        setContentView(R.layout.activity_privacy_settings_older)

        initViews()
        // Runs after initViews because setupDescriptions inside it writes to the description views
        // bound there.
        setupToolbar()

        presenter.attachView(this)

        // Listeners are set only after attachView, so any checked state pushed while attaching
        // happens before a change handler exists.
        personalizedAdsSwitch.setOnCheckedChangeListener { _, checked -> presenter.onPersonalizedAdsChanged(checked) }

        // Unlike the ads switch, the optimization callback also receives this activity.
        optimizationSwitch.setOnCheckedChangeListener { _, checked -> presenter.onOptimizationChanged(checked, this) }

        setupDisclaimer()
    }

    private fun initViews() {
        // The !! makes an id missing from the layout fail here with a NullPointerException.
        personalizedAdsSwitch = findViewById<GoBpkSwitch>(R.id.personalized_ads_switch)!!
        optimizationSwitch = findViewById<GoBpkSwitch>(R.id.optimization_switch)!!
        privacySettingsEssentialDesc = findViewById<GoBpkTextView>(R.id.privacy_settings_essential_desc)!!
        privacySettingsOptimiseDesc = findViewById<GoBpkTextView>(R.id.privacy_settings_improve_my_exp_desc)!!
        privacySettingsPersonalizeDesc = findViewById<GoBpkTextView>(R.id.privacy_settings_personalise_desc)!!
        essentialsImageView = findViewById<GoImageView>(R.id.essentials_emoji)!!
        optimizationImageView = findViewById<GoImageView>(R.id.optimization_emoji)!!
        personalizedAdsImageView = findViewById<GoImageView>(R.id.personalized_ads_emoji)!!
        updateImages()
    }

    /**
     * The chart image is fixed; the star and love-letter images switch to their v2 drawables when
     * azure_active_android is true, e.g. true gives emoji_star_v2 and emoji_love_letter_v2.
     */
    private fun updateImages() {
        val azureActive = acgConfigurationRepository.getBoolean(R.string.azure_active_android)
        optimizationImageView.setImageResource(R.drawable.emoji_chart_increasing)
        if (azureActive) {
            essentialsImageView.setImageResource(R.drawable.emoji_star_v2)
            personalizedAdsImageView.setImageResource(R.drawable.emoji_love_letter_v2)
        } else {
            essentialsImageView.setImageResource(R.drawable.emoji_star)
            personalizedAdsImageView.setImageResource(R.drawable.emoji_love_letter)
        }
    }

    private fun setupToolbar() {
        // Status bar takes the theme's colorPrimaryDark attribute.
        window.statusBarColor = LayoutUtils.getThemeColor(this, R.attr.colorPrimaryDark)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        findViewById<GoBpkTextView>(R.id.toolbar_title_text_view)!!.setText(localizationManager.getLocalizedString(R.string.key_msg_settings_privacysettings_title))

        supportActionBar?.let {
            // Empties the built-in title so only the custom toolbar_title_text_view text shows.
            it.setTitle("")
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(AppCompatResources.getDrawable(this, R.drawable.ic_navigation_back_light_24dp))
        }

        setupDisclaimer()
        setupDescriptions()
    }

    private fun setupDisclaimer() {
        val disclaimerText = localizationManager.getLocalizedString(R.string.key_msg_popup_gdprtracking_disclaimer_v2)
        // Formats the localized disclaimer with the theme primary color; LinkMovementMethod below
        // lets link spans in the result respond to taps.
        val disclaimer = disclaimerSpannableFactory.policyDisclaimer(
                ThemeColors.getPrimaryColor(this),
                disclaimerText,
                this)

        findViewById<GoBpkTextView>(R.id.disclaimer_text_view)!!.apply {
            text = disclaimer
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Each description uses its own formatter method with the same primary color and activity, and
     * each view gets LinkMovementMethod so its links are tappable.
     */
    private fun setupDescriptions() {
        val essentialDescription = localizationManager.getLocalizedString(R.string.key_label_privacy_settings_essential_description_v2)
        val personaliseDescription = localizationManager.getLocalizedString(R.string.key_label_privacy_settings_personalise_description_v2)
        val improveDescription = localizationManager.getLocalizedString(R.string.key_label_privacy_settings_improve_description_v2)

        privacySettingsEssentialDesc.apply {
            text = disclaimerSpannableFactory.essentialsDisclaimer(ThemeColors.getPrimaryColor(this@PrivacySettingsActivity), essentialDescription, this@PrivacySettingsActivity)
            movementMethod = LinkMovementMethod.getInstance()
        }
        privacySettingsOptimiseDesc.apply {
            text = disclaimerSpannableFactory.optimizationDisclaimer(ThemeColors.getPrimaryColor(this@PrivacySettingsActivity), improveDescription, this@PrivacySettingsActivity)
            movementMethod = LinkMovementMethod.getInstance()
        }
        privacySettingsPersonalizeDesc.apply {
            text = disclaimerSpannableFactory.personalizationDisclaimer(ThemeColors.getPrimaryColor(this@PrivacySettingsActivity), personaliseDescription, this@PrivacySettingsActivity)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is handled: it closes the screen and returns true; other items
        // go to the superclass and its result is returned.
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Called by the presenter through PrivacySettingsView; the listener from onCreate stays
     * registered while the switch state changes.
     */
    override fun setPersonalizedAdsChecked(checked: Boolean) {
        personalizedAdsSwitch.setChecked(checked)
    }

    override fun setOptimizationChecked(checked: Boolean) {
        optimizationSwitch.setChecked(checked)
    }

    override fun inject() {
        getViewScopedComponent<PrivacySettingsInjector>().inject(this)
    }

    override fun <C : Any?, CApp : ShellAppComponent?> createViewScopedComponent(shellAppComponent: CApp?): C {
        // The casts throw if shellAppComponent is null or not an AppComponent; the built component
        // is returned unchecked as whatever type C the caller expects.
        return PrivacySettingsComponent.builder().appComponent(shellAppComponent as AppComponent).build() as C
    }

    override fun getRootView() = window.decorView

    /**
     * getName and getNavigationName return the same literal.
     */
    override fun getName() = "PrivacySettingsActivity"

    override fun getNavigationName() = "PrivacySettingsActivity"
}
