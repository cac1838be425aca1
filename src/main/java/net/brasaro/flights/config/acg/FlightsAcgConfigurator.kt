/*
 * Registers the flights feature's remote configuration entries with the configuration repository
 * when the initializer runs: three boolean switches followed by seven string values, each with a
 * default. Every entry follows the same builder chain: add a config with a resource id, remote key
 * and default, optionally restrict its values, assign its section and category, then call build().
 * Other classes here read several of these ids back by the same resource names, such as the screen
 * switch, the partner list and the providers screen version.
 */
package net.brasaro.flights.config.acg

import net.brasaro.flights.config.contract.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class FlightsAcgConfigurator(
    private val repository: BaseACGConfigurationRepository
) : Initializer {

    /**
     * Runs both groups in turn; each helper only registers entries and returns nothing.
     */
    override fun initialize() {
        addBooleanConfigs()
        addStringConfigs()
    }

    private fun addBooleanConfigs() {
        // Master switch for the flights config screen; FlightsConfigShowStrategy rejects every
        // search while it is false.
        repository.addBooleanConfig(
            R.string.config_flights_config_enabled,
            "Flights_Config_Screen_Enabled",
            false,
        )
            .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_surfing_dolphins)
            .build()

        repository.addBooleanConfig(
            R.string.config_flights_config_carrier_safety_enabled,
            "Flights_Config_Carrier_Safety_Info_Enabled",
            false,
        )
            .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_surfing_dolphins)
            .build()

        // This remote key uses a different naming pattern from its neighbours, so it must be kept
        // exactly as written to match the remote value.
        repository.addBooleanConfig(
            R.string.config_flights_config_flex_ticket_enabled,
            "apps_flights_config_flexible_ticket_information",
            false,
        )
            .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_surfing_dolphins)
            .build()
    }

    /**
     * String entries go into the config-items section, while the boolean ones above use the
     * prod-experiment section.
     */
    private fun addStringConfigs() {
        // The value is a comma-separated list that SupportedMarketingAgentIdsProvider splits,
        // trims and lowercases, so a value such as "Flot, abc" works as well as the one-item
        // default.
        repository.addStringConfig(
            R.string.config_flights_supported_fare_family_partners, "supported_fare_family_partners", "flot"
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_surfing_dolphins)
            .build()

        // The selectable values set the choices offered for this entry, and the default is the
        // first of them.
        repository.addStringConfig(
            R.string.config_flights_config_sonar_base_url,
            "apps_flights_sonar_base_url",
            "https://www.flightsearch.example/g/sonar/api/"
        )
            .setSelectableValues(listOf("https://www.flightsearch.example/g/sonar/api/", "http://10.0.2.2:5000/api/"))
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_surfing_dolphins)
            .build()

        // Numeric settings are stored as strings, so whatever reads them has to parse the text,
        // for example "5000".
        repository.addStringConfig(
            R.string.config_flights_config_polling_interval_millis, "apps_flights_config_polling_interval_millis", "5000"
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_surfing_dolphins)
            .build()

        repository.addStringConfig(
            R.string.config_flights_config_polling_session_timeout_seconds, "apps_flights_config_polling_session_timeout_seconds", "66"
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_surfing_dolphins)
            .build()

        repository.addStringConfig(
            R.string.config_flights_config_polling_network_call_timeout_seconds, "apps_flights_config_polling_network_call_timeout_seconds", "30"
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_surfing_dolphins)
            .build()

        repository.addStringConfig(
            R.string.config_sonar_service_network_logging_key,
            "APP_Android_SonarNetworkLogging",
            "Error"
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_surfing_dolphins)
            .build()

        // ProvidersNavigator takes the V2 path only when this value equals "V2" exactly and falls
        // back to V1 for any other value.
        repository.addStringConfig(
            R.string.config_flights_config_providers_screen_version,
            "android_config_providers_screen_version",
            "V1"
        )
            .setSelectableValues(listOf("V1", "V2"))
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_surfing_dolphins)
            .build()
    }
}
