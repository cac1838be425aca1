package net.brasaro.go.configuration

import net.brasaro.go.acgconfig.CultureConfigurations
import net.brasaro.go.acgconfig.EventsConfigurations
import net.brasaro.go.acgconfig.FeatureConfiguration
import net.brasaro.go.acgconfig.TripConfigurations
import net.brasaro.go.R
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers the app's general keys (feature flags, translations, event handlers, trips) on the
 * older repository, as the current registrars declare them.
 */
class GeneralConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        listOf(
            FeatureConfiguration(acgConfigurationRepository),
            CultureConfigurations(acgConfigurationRepository),
            EventsConfigurations(acgConfigurationRepository),
            TripConfigurations(acgConfigurationRepository)
        ).forEach { it.initialize() }

        // Keys only the older screens and start steps read, all off: no error events, no custom
        // onboarding, referral data dropped, the registration's newsletter box unticked, no
        // notification row unless signed in, the privacy page's first artwork, and the inspiration
        // client's network failures not turned into 500 responses.
        acgConfigurationRepository.addSwitchesOff(
            R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized,
            R.string.feature_error_logging to "feature_error_logging",
            R.string.custom_onboarding_platform to "custom_onboarding_platform",
            R.string.saasquatch to "saasquatch",
            R.string.tid_subscribe_email_checkbox_value to "tid_subscribe_email_checkbox_value",
            R.string.config_gdpr_optin_popup to "config_gdpr_optin_popup",
            R.string.azure_active_android to "azure_active_android",
            R.string.config_return_okhttp_500 to "config_return_okhttp_500"
        )
    }
}
