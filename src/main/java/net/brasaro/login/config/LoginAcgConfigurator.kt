/*
 * Registers the login feature's remote configuration entries with the shared ACG configuration
 * repository when this initializer runs. Each entry pairs a local string resource id with a remote
 * key and a default value, and each chain ends in build(). Several entries are also placed in
 * tweak sections or categories through setSections. LoginNetworkModule reads the logging and base
 * URL entries back by these same resource ids.
 */
package net.brasaro.login.config

import net.brasaro.login.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

internal class LoginAcgConfigurator(private val acgConfigurationRepository: BaseACGConfigurationRepository) : Initializer {
    override fun initialize() {
        // The same resource id is passed to createClientBuilder when the email lookup HTTP client
        // is built.
        acgConfigurationRepository.addStringConfig(
            R.string.config_email_lookup_service_network_logging,
            "RHN_Android_EmailSearchServiceNetworkLogging",
            "RequestAndErrorAndSuccessfulResponse"
        )
            .build()

        // The passwordless HTTP client passes this id to createClientBuilder.
        acgConfigurationRepository.addStringConfig(
            R.string.config_change_password_service_network_logging,
            "Identity_Android_ChangePasswordServiceNetworkLogging",
            "RequestAndErrorAndSuccessfulResponse"
        )
            .build()

        // Read in createEmailLookupService through serverUrl; the default ends in a slash, as
        // Retrofit requires for base URLs with a path.
        acgConfigurationRepository.addStringConfig(
            R.string.config_email_lookup_base_url,
            "RHN_Android_EmailService_BaseUrl",
            "https://www.flight-search.example/g/traveller-auth-service/"
        ).setSections(
            R.string.tweak_section_acg_development,
            R.string.tweak_category_acg_service_integrations
        )
            .build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.config_marketing_opt_in_enabled, "RHN_Android_MarketingOptInNewFlowEnabled", true
        ).setSections(
            R.string.tweak_section_acg_development,
            R.string.tweak_category_diamond_exp
        )
            .build()

        // Defaults to false and gets only a category, not the development section.
        acgConfigurationRepository.addBooleanConfig(
            R.string.config_email_lookup_v2_enabled, "Identity_Android_EmailLookUpV2Enabled", false
        ).setSections(
            R.string.tweak_category_diamond_exp
        )
            .build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.config_passwordless_enabled, "Identity_Android_PasswordlessLoginEnabled",
            true
        ).setSections(
            R.string.tweak_category_diamond_exp
        )
            .build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.config_email_lookup_adds_passwordless, "Identity_Android_EmailLookUp_AddsPasswordless",
            false
        ).setSections(
            R.string.tweak_section_acg_development,
            R.string.tweak_category_diamond_exp
        )
            .build()

        // createPasswordlessService passes this value straight to Retrofit without serverUrl.
        acgConfigurationRepository.addStringConfig(
            R.string.config_passwordless_base_url,
            "Identity_Android_Passwordless_BaseUrl",
            "https://www.flight-search.example/g/traveller-auth-service/"
        ).setSections(
            R.string.tweak_section_acg_development,
            R.string.tweak_category_acg_service_integrations
        )
            .build()
    }
}
