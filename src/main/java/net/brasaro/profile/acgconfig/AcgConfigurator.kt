/*
 * Registers the profile feature's tunable settings with a shared configuration repository when
 * initialize runs. Each setting is a string or boolean entry with a resource id, a remote key and
 * a default, then gets a section and a category and is closed with build(). Most entries go in the
 * development section. The two help center entries go in the product experiment section instead.
 * The entries are declared in one call, in a fixed order, and nothing is read back here.
 */
package net.brasaro.profile.acgconfig

import net.brasaro.profile.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

/**
 * The repository comes in through the constructor. Registration happens only when the owner of
 * this Initializer calls initialize, so this class declares none of these keys before that.
 */
class AcgConfigurator(private val acgConfigurationRepository: BaseACGConfigurationRepository) : Initializer {
    /**
     * Every entry follows the same chain: add with a resource id, a remote key and a default, then
     * setSections with a section and a category, then build(). To add a setting, copy a chain and
     * give it a new resource id and a new remote key.
     */
    override fun initialize() {
        // The logging level is stored as a plain string. The default "Error" is handed to the
        // repository as is, and nothing here checks it against a set of allowed levels.
        acgConfigurationRepository.addStringConfig(
            R.string.config_identity_service_network_logging,
            "APP_Android_IdentityServiceNetworkLogging",
            "Error"
        )
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp)
            .build()

        acgConfigurationRepository.addStringConfig(
            R.string.hnt_identity_service_base_url,
            "HNT_Identity_Service_Base_URL",
            "https://gateway.travelsearch.example/identity/users/v1/"
        )
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp)
            .build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.hnt_profile_completion_app_start_logging,
            "HNT_Profile_Completion_App_Start_Logging",
            false
        )
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp)
            .build()

        // Stays off by default for the build types 1, 4 and 16
        acgConfigurationRepository.addBooleanConfig(R.string.hnt_complete_profile, "HNT_Complete_Profile", false)
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_hornet_exp
            )
            .addBuildSpecificDefault(1, false)
            .addBuildSpecificDefault(4, false)
            .addBuildSpecificDefault(16, false)
            .build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.terra_enable_profile_stats,
            "TERRA_show_profile_stats",
            false
        )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_hornet_exp
            )
            .build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.profile_booking_history,
            "Profile_Booking_History",
            false
        )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_hornet_exp
            )
            .build()

        acgConfigurationRepository.addStringConfig(
            R.string.hnt_price_alerts_url,
            "HNT_Price_Alerts_Url",
            "https://www.travelsearch.example/profile/price-alerts"
        )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_hornet_exp
            )
            .build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.profile_settings_replatform,
            "ProfileSettings_Replatform",
            false
        )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_hornet_exp
            )
            .build()

        // This entry and the next use the product experiment section rather than the development
        // section, so these two are grouped apart from the rest.
        acgConfigurationRepository.addStringConfig(
            R.string.rhn_profile_helpcenterurl,
            "RHN_Profile_HelpCenterUrl",
            "https://www.travelsearch.example/g/zendesk-url-service/airli/"
        )
            .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_hornet_exp)
            .build()

        acgConfigurationRepository.addStringConfig(
            R.string.rhn_profile_helpcenterfallbackurl,
            "RHN_Profile_HelpCenterFallbackUrl",
            "https://help.travelsearch.example"
        )
            .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_hornet_exp)
            .build()

        // This is a string logging setting like the identity one above, with a wider default
        // value. The two keys are independent of each other.
        acgConfigurationRepository.addStringConfig(
            R.string.profile_helpcenter_network_logging,
            "APP_Android_HelpCenterNetworkLogging",
            "RequestAndErrorAndSuccessfulResponse"
        )
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp)
            .build()

        acgConfigurationRepository.addStringConfig(
            R.string.hnt_sustainability_url,
            "HNT_Sustainability_Url",
            "https://www.travelsearch.example/about-us/sustainability"
        )
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp)
            .build()

        acgConfigurationRepository.addStringConfig(
            R.string.hnt_why_us_url,
            "HNT_Why_Us_Url",
            "https://www.travelsearch.example/about-us/why-travelsearch"
        )
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp)
            .build()
    }
}
