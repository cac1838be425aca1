/*
 * Registers the trips feature's remotely configurable values with the shared configuration
 * repository when the initializer runs. Each entry follows the same chain: addStringConfig or
 * addBooleanConfig with a string resource key, a remote config name and a default, then
 * setSections to file it under a resource-named section and category, then build(). String entries
 * keep numeric defaults as text, so readers must parse them. Entries fall into three placement
 * groups: config items, development experiments and, for the last entry only, analytics.
 */
package net.brasaro.trips.config

import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer
import net.brasaro.trips.R

/**
 * None of these entries is added until initialize is called.
 */
class TripsConfigRegistrar(acgConfigurationRepository: BaseACGConfigurationRepository) : Initializer {
    private val configRepository = acgConfigurationRepository

    override fun initialize() {
        // Base URL for trips requests, a string config defaulting to a fixed gateway address and
        // listed with the config items.
        configRepository
            .addStringConfig(
                R.string.config_trips_base_url,
                "AMT_Android_MyTravel_BaseUrl",
                "https://gateway.example/voyager"
            )
            .setSections(
                R.string.tweak_section_acg_config_items,
                R.string.tweak_category_albatross_config
            )
            .build()


        // Off by default and filed under the development experiments section, like most boolean
        // flags below.
        configRepository
            .addBooleanConfig(
                R.string.config_trips_hdb_go_to_trips_enabled,
                "AMT_Android_HDB_GoToTripsEnabled",
                false
            )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // Polling timeout for pending hotel cross-sell offers; the default is the text "700", not
        // a number.
        configRepository
            .addStringConfig(
                R.string.config_trips_hotel_crosssell_v2_pending_polling_timeout,
                "TRIPS_HotelOffer_Pending_Polling_Timeout",
                "700"
            ).setSections(
                R.string.tweak_section_acg_config_items,
                R.string.tweak_category_albatross_config
            )
            .build()

        // Companion timeout for the no-results case, defaulting to the text "300"; both timeouts
        // share the config-items placement.
        configRepository
            .addStringConfig(
                R.string.config_trips_hotel_crosssell_v2_noresults_polling_timeout,
                "TRIPS_HotelOffer_NoResults_Polling_Timeout",
                "300"
            ).setSections(
                R.string.tweak_section_acg_config_items,
                R.string.tweak_category_albatross_config
            )
            .build()

        // Demo endpoint switch, off by default.
        configRepository
            .addBooleanConfig(
                R.string.config_trips_trip_demo_endpoint_enabled,
                "TRIP_DemoEndpoint",
                false
            )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // Saved flights price alerts, off by default.
        configRepository
            .addBooleanConfig(
                R.string.config_trips_saved_flights_price_alerts_enabled,
                "TRIPS_SavedFlightsPriceAlertsFeature",
                false
            )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // Saved flights day view, off by default.
        configRepository
            .addBooleanConfig(
                R.string.config_trips_saved_flights_day_view_enabled,
                "TRIPS_SavedFlightsDayViewEnabled",
                false
            )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // Saved hotels feature, on by default; the onboarding and price alert flags that follow
        // also default to true.
        configRepository
            .addBooleanConfig(
                R.string.config_trips_saved_hotels_enabled,
                "TRIPS_SavedHotelsEnabled",
                true
            )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // Saved hotels onboarding, on by default.
        configRepository
            .addBooleanConfig(
                R.string.config_trips_saved_hotels_onboarding_enabled,
                "TRIPS_SavedHotels_Onboarding",
                true
            )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // Saved hotels price alerts, on by default.
        configRepository
            .addBooleanConfig(
                R.string.config_trips_saved_hotels_price_alerts_enabled,
                "TRIPS_SavedHotelsPriceAlertsEnabled",
                true
            )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // Price trend starts off, unlike the alert flags on either side of it.
        configRepository
            .addBooleanConfig(
                R.string.config_trips_saved_hotels_price_trend_enabled,
                "TRIPS_SavedHotelsPriceTrendEnabled",
                false
            )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // On by default; per its key, a tap on a saved hotel should invoke a price alert.
        configRepository
            .addBooleanConfig(
                R.string.config_trips_saved_hotels_tap_should_invoke_price_alert_enabled,
                "TRIPS_SavedHotelTapShouldInvokePriceAlertEnabled",
                true
            )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // Hotels day view results for saved hotels, off by default.
        configRepository
            .addBooleanConfig(
                R.string.config_trips_saved_hotels_hotels_dayview_enabled,
                "TRIPS_SavedHotels_HotelsDayViewResults",
                false
            )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // Saved hotels cache refresh interval, stored as the string "21600"; unlike the polling
        // timeouts it sits in the development section.
        configRepository
            .addStringConfig(
                R.string.config_trips_saved_hotels_cache_refresh_interval,
                "TRIPS_SavedHotels_RefreshInterval",
                "21600"
            )
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // Home trips widget flag, on by default and, unlike the boolean flags above it, placed
        // with the config items.
        configRepository
            .addBooleanConfig(
                R.string.home_trips_widget_enabled,
                "TRIPS_TripsHomeWidget_Enabled",
                true)
            .setSections(
                R.string.tweak_section_acg_config_items,
                R.string.tweak_category_albatross_config
            )
            .build()

        // Backend cross-sell switch, off by default.
        configRepository
            .addBooleanConfig(
                R.string.config_trips_mr_powered_xsell,
                "TRIPS_Backend_MR_XSells_enabled",
                false)
            .setSections(
                R.string.tweak_section_acg_development,
                R.string.tweak_category_albatross_exp
            )
            .build()

        // Screen content load tracking, off by default and the only entry filed under the
        // analytics category.
        configRepository
            .addBooleanConfig(
                R.string.rum_trips_screen_load_tracking_enabled,
                "Android_RUM_Trips_Screen_Content_Load_Tracking_Enabled",
                false)
            .setSections(
                R.string.tweak_section_acg_config_items,
                R.string.tweak_category_analytics
            )
            .build()
    }
}
