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
        // notification row unless signed in, the privacy page's first artwork, the inspiration
        // client's network failures not turned into 500 responses, the older analytics
        // module's event handler keeping its HTTP log, no my-travel push or notification settings, the
        // ADVS v3 killswitch off and no upcoming flights migration.
        acgConfigurationRepository.addSwitchesOff(
            R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized,
            R.string.feature_error_logging to "feature_error_logging",
            R.string.custom_onboarding_platform to "custom_onboarding_platform",
            R.string.saasquatch to "saasquatch",
            R.string.tid_subscribe_email_checkbox_value to "tid_subscribe_email_checkbox_value",
            R.string.config_gdpr_optin_popup to "config_gdpr_optin_popup",
            R.string.azure_active_android to "azure_active_android",
            R.string.config_return_okhttp_500 to "config_return_okhttp_500",
            R.string.config_mixpanel_http_log_off to "config_mixpanel_http_log_off",
            R.string.config_mytravel_push_notifications_enabled to "config_mytravel_push_notifications_enabled",
            R.string.config_mytravel_notifications_settings to "config_mytravel_notifications_settings",
            R.string.config_advs_v3_killswitch to "config_advs_v3_killswitch",
            R.string.config_upcoming_flights to "config_upcoming_flights"
        )
        // Empty: the flights service keeps the FPS URL its configuration chooses, no local host.
        acgConfigurationRepository.addStringConfig(R.string.advs_local_dev_machine, "advs_local_dev_machine", "")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build()

        // The older my-travel client's base URL is the trips service's remote value under its
        // older key, with the trips registrar's default; its refresh interval in seconds defaults
        // to the 300 its start step falls back to.
        acgConfigurationRepository.addStringConfig(R.string.config_mytravel_base_url, "AMT_Android_MyTravel_BaseUrl", "https://gateway.example/voyager")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build()
        acgConfigurationRepository.addStringConfig(R.string.config_mytravel_autorefresh_interval, "config_mytravel_autorefresh_interval", "300")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build()
    }
}
