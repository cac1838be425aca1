/*
 * Registers the app's remote configuration entries with a BaseACGConfigurationRepository when
 * initialize() runs as an Initializer. Each entry pairs a string-resource id with a remote name
 * and a typed default. It then chains optional calls that place it in a section and category, add
 * per-build defaults or fix a list of allowed choices, and ends with build(). The companion
 * constants are string-resource ids used only as setSections arguments. The Context is read inside
 * initialize() for localized strings and a string array, so it must have usable resources by the
 * time this initializer runs.
 */
package net.brasaro.shell.di

import android.content.Context
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository

internal class AcgConfigurationRegistrar(
    private val acgConfigurationRepository: BaseACGConfigurationRepository,
    private val context: Context
) : Initializer {

    /**
     * Section ids: in every two-argument setSections call below, the first argument is one of
     * these and the second is one of the category ids.
     */
    companion object {
        private const val REFRESHING_DEBUG_SECTION = R.string.tweak_section_acg_config_items
        private const val ACG_DEV_SECTION = R.string.tweak_section_acg_development
        private const val ACG_KILL_SWITCH_SECTION = R.string.tweak_section_acg_kill_switch
        private const val ACG_NOTIFICATIONS_SECTION = R.string.tweak_section_acg_notifications
        private const val PROD_EXP_SECTION = R.string.tweak_section_acg_prod_exp

        /**
         * Category ids, used only as the second argument of setSections.
         */
        private const val ALBATROSS_CONFIG_CATEGORY = R.string.tweak_category_albatross_config
        private const val RALP_EXP_CATEGORY = R.string.tweak_category_ralp_exp
        private const val ANALYTICS_CATEGORY = R.string.tweak_category_analytics
        private const val DEEPLINK_CATEGORY = R.string.tweak_category_deeplink
        private const val ACG_CATEGORY = R.string.tweak_category_acg
        private const val ACG_FIREBASE_CATEGORY = R.string.tweak_category_acg_firebase_integrations
        private const val UNCATEGORIZED_CATEGORY = R.string.tweak_category_uncategorized
        private const val RN_CATEGORY = R.string.tweak_category_react_native
        private const val NETWORK_LOGGING_CATEGORY = R.string.tweak_category_network_logging
        private const val WASABI_CONFIGURATION_CATEGORY = R.string.tweak_category_wasabi_configuration
        private const val COBI_EXP_CATEGORY = R.string.tweak_category_cobi_exp
    }

    /**
     * All registrations run inside one apply block, so every add…Config call is made on
     * acgConfigurationRepository and happens in the order written here.
     */
    override fun initialize() {
        // The first argument of addBuildSpecificDefault selects the build the default applies to.
        acgConfigurationRepository.apply {

            // This is a string entry, so the number 5000000 is turned into the text "5000000" for
            // the default; any reader that needs a number has to parse it back.
            addStringConfig(
                id = R.string.mini_events_v2_storage_size_threshold,
                name = "RALP_Android_MiniEventsStorageSize",
                defaultValue = 5000000.toString()
            )
                .setSections(REFRESHING_DEBUG_SECTION, ANALYTICS_CATEGORY).build()

            addBooleanConfig(
                id = R.string.mini_events_v2_enable_internal_logging,
                name = "RALP_Android_MiniEventInternalLogEnabled",
                defaultValue = false
            )
                .setSections(REFRESHING_DEBUG_SECTION, ANALYTICS_CATEGORY).build()

            // The switch of the mini event logger's traveller identity filter, read on each event.
            addBooleanConfig(
                id = R.string.tid_interceptor_enabled,
                name = "RALP_Android_MiniEventTidInterceptorEnabled",
                defaultValue = true
            )
                .setSections(REFRESHING_DEBUG_SECTION, ANALYTICS_CATEGORY).build()

            // False is both the general default and the value set for first arguments 1 and 4, so
            // these builds get the same value as every other build.
            addBooleanConfig(
                id = R.string.tweak_force_local_defaults,
                name = "Force_local_defaults",
                defaultValue = false
            )
                .setSections(
                    ACG_DEV_SECTION,
                    ACG_CATEGORY
                )
                .addBuildSpecificDefault(1, false)
                .addBuildSpecificDefault(4, false)
                .build()

            // Both strings are resolved before the builder chain because the general default and
            // the override for first argument 1 are localized texts, "none" and "error"
            // respectively.
            val analyticsPopupStateError =
                context.getString(R.string.analytics_popup_state_error)
            val analyticsPopupStateNone = context.getString(R.string.analytics_popup_state_none)
            addStringConfig(
                id = R.string.analytics_popup_state,
                name = "Analytics_Debug_Popup",
                defaultValue = analyticsPopupStateNone
            )
                .setSections(ACG_NOTIFICATIONS_SECTION, UNCATEGORIZED_CATEGORY)
                .addBuildSpecificDefault(1, analyticsPopupStateError)
                .setSelectableValues(context.resources.getStringArray(R.array.analytics_popup_state_list).asList())
                .build()

            // Same shape as the verbose entry below: default false with false also pinned for
            // first arguments 1, 4 and 16, in the production experiment section.
            addBooleanConfig(
                id = R.string.bundle_size_logging,
                name = "STARK_Android_BundleSizeLogging",
                defaultValue = false
            )
                .setSections(
                    PROD_EXP_SECTION,
                    NETWORK_LOGGING_CATEGORY
                )
                .addBuildSpecificDefault(1, false)
                .addBuildSpecificDefault(4, false)
                .addBuildSpecificDefault(16, false)
                .build()

            addBooleanConfig(
                id = R.string.bundle_size_logging_verbose,
                name = "STARK_Android_BundleSizeLoggingVerbose",
                defaultValue = false
            )
                .setSections(PROD_EXP_SECTION, NETWORK_LOGGING_CATEGORY)
                .addBuildSpecificDefault(1, false)
                .addBuildSpecificDefault(4, false)
                .addBuildSpecificDefault(16, false)
                .build()

            // Boolean switch placed in the same section and category as the whitelist string entry
            // that follows.
            addBooleanConfig(
                id = R.string.grappler_enable_apps_topic_whitelist,
                name = "RALP_Android_EnableAppsTopicWhitelist",
                defaultValue = false
            )
                .setSections(PROD_EXP_SECTION, ANALYTICS_CATEGORY).build()

            addStringConfig(
                id = R.string.grappler_apps_topic_whitelist,
                name = "RALP_AppsTopicWhitelist",
                defaultValue = ""
            )
                .setSections(PROD_EXP_SECTION, ANALYTICS_CATEGORY).build()

            // Kept with the development entries under the deeplink category, with false pinned for
            // first arguments 1, 4 and 16 as well as the general default.
            addBooleanConfig(
                id = R.string.deferred_deeplink,
                name = "AutoStart_with_Deferred_DeepLink",
                defaultValue = false
            )
                .setSections(ACG_DEV_SECTION, DEEPLINK_CATEGORY)
                .addBuildSpecificDefault(1, false)
                .addBuildSpecificDefault(4, false)
                .addBuildSpecificDefault(16, false)
                .build()

            // The only entry here with no setSections call and no selectable values; its default
            // is the text "Off".
            addStringConfig(
                id = R.string.app_kill_switch,
                name = "AndroidAppKillSwitch",
                defaultValue = "Off"
            )
                .build()

            // Only one override is added here, for first argument 1, and it matches the general
            // default of false.
            addBooleanConfig(
                id = R.string.react_native_playground,
                name = "Storybook",
                defaultValue = false
            )
                .setSections(ACG_DEV_SECTION, RN_CATEGORY)
                .addBuildSpecificDefault(1, false)
                .build()

            // One of the few boolean entries that defaults to true, and it has no per-build
            // overrides.
            addBooleanConfig(
                id = R.string.config_trips,
                name = "AMT_Android_MyTravelEnabled",
                defaultValue = true
            )
                .setSections(
                    PROD_EXP_SECTION,
                    ALBATROSS_CONFIG_CATEGORY
                )
                .build()

            addBooleanConfig(
                id = R.string.config_csf_search_icon_in_nav_bar_enabled,
                name = "CSF_Android_NewSearchIconInNavBar",
                defaultValue = false
            )
                .setSections(PROD_EXP_SECTION, WASABI_CONFIGURATION_CATEGORY)
                .build()

            addBooleanConfig(
                id = R.string.config_trips_force_update,
                name = "AMT_Android_MyTravelForceUpdateEnabled",
                defaultValue = false
            )
                .setSections(
                    REFRESHING_DEBUG_SECTION,
                    ALBATROSS_CONFIG_CATEGORY
                )
                .build()

            // The only entry whose setSections call gets a single argument, the kill switch
            // section, so no category is given; it defaults to true.
            addBooleanConfig(
                id = R.string.config_google_maps_enabled,
                name = "Android_Google_Maps_Enabled",
                defaultValue = true
            )
                .setSections(ACG_KILL_SWITCH_SECTION)
                .build()

            // Defaults to false with no per-build overrides.
            addBooleanConfig(
                id = R.string.enable_firebase_analytics,
                name = "enable_firebase_analytics",
                defaultValue = false
            )
                .setSections(REFRESHING_DEBUG_SECTION, ACG_FIREBASE_CATEGORY)
                .build()

            addBooleanConfig(
                id = R.string.enable_applink_browser_redirect,
                name = "RALP_Android_InvalidAppLinkGoesToBrowser",
                defaultValue = true
            )
                .setSections(REFRESHING_DEBUG_SECTION, RALP_EXP_CATEGORY)
                .build()

            addStringConfig(
                id = R.string.rum_page_load_logging_page_name_mapping,
                name = "Android_RUM_page_load_logging_page_name_mapping",
                defaultValue = ""
            )
                .setSections(REFRESHING_DEBUG_SECTION, ANALYTICS_CATEGORY)
                .build()

            // The choices are limited to "A", "B" and "C", and the default "A" is the first of
            // them.
            addStringConfig(
                id = R.string.config_explore_home_screen,
                name = "explore_home_screen_Android",
                defaultValue = "A"
            )
                .setSections(REFRESHING_DEBUG_SECTION, COBI_EXP_CATEGORY)
                .setSelectableValues(listOf("A", "B", "C"))
                .build()

            // The explore home's load timer switch, which ExploreHomeModule reads when it builds the timer.
            addBooleanConfig(
                id = R.string.rum_explore_screen_load_tracking_enabled,
                name = "Android_RUM_Explore_Screen_Content_Load_Tracking_Enabled",
                defaultValue = false
            )
                .setSections(REFRESHING_DEBUG_SECTION, ANALYTICS_CATEGORY).build()
        }
    }
}
