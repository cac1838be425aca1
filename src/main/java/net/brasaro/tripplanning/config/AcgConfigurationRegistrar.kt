/*
 * Registers six configuration entries with the ACG configuration repository when the initializer
 * runs: four boolean switches and two string values. Each entry gets a label string resource, a
 * key string, a default value and a section and category resource pair. Every registration is its
 * own builder chain that ends with build().
 */
package net.brasaro.tripplanning.config

import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer
import net.brasaro.tripplanning.R

class AcgConfigurationRegistrar(
    private val configurationRepository: BaseACGConfigurationRepository
) : Initializer {

    @Suppress("LongMethod")
    override fun initialize() {
        // The key strings use different casing styles, and each is passed exactly as written.
        configurationRepository.addBooleanConfig(
            R.string.trip_planning_colored_calendar,
            "trip_planning_colored_calendar",
            true
        )
            .setSections(
                R.string.tweak_section_acg_prod_exp,
                R.string.tweak_category_wasabi_experiments
            )
            .build()

        configurationRepository.addBooleanConfig(
            R.string.config_trip_planning_hide_bottom_navigation_bar,
            "Trip_Planning_Hide_Bottom_Navigation_Bar",
            true
        )
            .setSections(
                R.string.tweak_section_acg_prod_exp,
                R.string.tweak_category_wasabi_configuration
            )
            .build()

        // This entry and the next register false as the default, plus an extra default of true
        // through addBuildSpecificDefault with the argument 1.
        configurationRepository.addBooleanConfig(
            R.string.config_everywhere_list_item_and_country_as_origin_enabled,
            "RHN_Android_TripPlanning_EverywhereListItemAndCountryAsOrigin_Enabled",
            false
        )
            .addBuildSpecificDefault(1, true)
            .setSections(
                R.string.tweak_section_acg_prod_exp,
                R.string.tweak_category_wasabi_configuration
            )
            .build()

        configurationRepository.addBooleanConfig(
            R.string.config_trip_planning_current_location_enabled,
            "RHN_Android_TripPlanning_CurrentLocation_Enabled",
            false
        )
            .addBuildSpecificDefault(1, true)
            .setSections(
                R.string.tweak_section_acg_prod_exp,
                R.string.tweak_category_wasabi_configuration
            )
            .build()

        // The two string entries are filed under the config-items section rather than the
        // prod-experiments section that the booleans use.
        configurationRepository.addStringConfig(
            R.string.config_fenryr_base_url,
            "Android_Fenryr_BaseUrl",
            "https://www.flightsearch.example/g/fenryr/v1/"
        )
            .setSections(
                R.string.tweak_section_acg_config_items,
                R.string.tweak_category_wasabi_configuration
            )
            .build()

        // The default value "Error" is stored as a plain string, so whatever reads this key must
        // accept that text.
        configurationRepository.addStringConfig(
            R.string.config_fenryr_network_logging,
            "Android_Fenryr_NetworkLogging",
            "Error"
        )
            .setSections(
                R.string.tweak_section_acg_config_items,
                R.string.tweak_category_wasabi_configuration
            )
            .build()
    }
}
