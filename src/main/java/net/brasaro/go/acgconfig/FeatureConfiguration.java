/*
 * Registers the app's feature flags and string settings with an ACG configuration repository when
 * the dependency-injection setup calls initialize(). Each entry is one builder chain.
 * addBooleanConfig or addStringConfig takes a string resource id, the remote key and the fallback
 * default. Optional calls then attach a tweak section and category, per-build defaults or a fixed
 * list of values, and build() closes the chain. The repository comes in through the constructor
 * and is used only inside initialize(), so nothing is registered before that method runs. Build
 * key 256 is used once, to turn china_build_flag on.
 */
package net.brasaro.go.acgconfig;

import java.util.Arrays;

import net.brasaro.go.R;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.di.Initializer;

/**
 * Implements Initializer, so its work happens in initialize() rather than at construction time.
 */
public class FeatureConfiguration implements Initializer {
    /**
     * Receives every entry and is set once in the constructor. It is never checked for null, so a
     * null repository fails with a NullPointerException on the first add call in initialize().
     */
    private BaseACGConfigurationRepository repository;

    public FeatureConfiguration(BaseACGConfigurationRepository repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        // This entry has no setSections call and is chained straight to build(), like several
        // entries further down.
        repository.addBooleanConfig(R.string.acg_test_config, "Android TestFeature", false).build();

        // The first argument of setSections is a section resource id and the second is a category
        // id. The three service-integration flags share the same pair and all default to true.
        repository.addBooleanConfig(R.string.appsflyer, "OTR_Android_APPSFLYER", true).setSections
                (R.string.tweak_section_acg_config_items, R.string.tweak_category_acg_service_integrations).build();

        repository.addBooleanConfig(R.string.branchio, "OTR_Android_BranchIO", true).setSections
                (R.string.tweak_section_acg_config_items, R.string.tweak_category_acg_service_integrations).build();
        repository.addBooleanConfig(R.string.universallinks_branchio, "RALP_Android_Universal_BranchIO", true).setSections
                (R.string.tweak_section_acg_config_items, R.string.tweak_category_acg_service_integrations).build();

        /*
         * Enable Braze used for User Messaging
         */
        repository.addBooleanConfig(R.string.enable_braze, "TCS_Enable_Braze", false).setSections
                (R.string.tweak_section_acg_config_items, R.string.tweak_category_user_messaging).build();

        /*
         * Enable Perimeter X.
         */
        repository.addBooleanConfig(R.string.perimeter_x_enabled, "PerimeterXEnabledAndroid", true)
                .build();

        /*
         * The api key of braze
         */
        repository.addStringConfig(R.string.braze_api_key, "TCS_Braze_Api_Key", "not-a-real-api-key")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_user_messaging).build();

        /*
         * The custom api endpoint
         */
        repository.addStringConfig(R.string.braze_custom_endpoint, "TCS_Braze_Custom_Endpoint", "slemula.fra-01.braze.eu")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_user_messaging).build();

        /*
         * Push notification sender id from firebase
         */
        repository.addStringConfig(R.string.braze_firebase_sender_id, "TCS_Braze_Firebase_Sender_Id", "")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_user_messaging).build();

        /*
         * Enable In App Message
         */
        repository.addBooleanConfig(R.string.enable_braze_in_app_message, "UserMessaging_In_App_Messaging_Enable", false).setSections
                (R.string.tweak_section_acg_config_items, R.string.tweak_category_user_messaging).build();

        /*
         * This config is used to turn on backpack UI for in app messages
         */
        repository.addBooleanConfig(R.string.enable_backpack_in_app_message, "UserMessaging_In_App_Messaging_Backpack_UI", false).setSections
                (R.string.tweak_section_acg_config_items, R.string.tweak_category_user_messaging).build();

        // This entry and the next use parallel key names with opposite defaults: the first is true
        // and the second is false.
        repository.addBooleanConfig(R.string.facebook_core_analytics, "OTR_Android_FACEBOOK_Based_On_Core_Analytics", true).build();

        repository.addBooleanConfig(R.string.appsflyer_core_analytics, "OTR_Android_APPSFLYER_Based_On_Core_Analytics", false).build();

        // Sits in the development section with the hornet_exp category, the same pair used by the
        // two onboarding string settings below.
        repository.addBooleanConfig(R.string.onboarding_skip, "OTR_Skip_Onboarding", false).setSections
                (R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp).build();
        // addBuildSpecificDefault attaches an extra default keyed by a build number. Here builds 1
        // and 4 get Boolean.TRUE, the same value as the base default of true.
        repository.addBooleanConfig(R.string.config_show_privacy_policy_dialog, "privacy_policy_popup_enabled", true).setSections
                (R.string.tweak_section_acg_prod_exp, R.string.tweak_category_hornet_exp).addBuildSpecificDefault(1, Boolean.TRUE).addBuildSpecificDefault(4, Boolean.TRUE).build();

        repository.addBooleanConfig(R.string.config_enable_facebook_sdk, "config_enable_facebook_sdk", true).build();

        // The numeric settings are registered as string configs, so the defaults "10000" and
        // "3000" reach callers as text. They must be parsed before use as numbers; for example,
        // Integer.parseInt("10000") gives 10000.
        repository.addStringConfig(R.string.config_onboarding_deferred_deeplink_timeout, "STARK_Android_OnboardingDeferredDeeplinkTimeout", "10000").setSections
                (R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp).build();
        repository.addStringConfig(R.string.config_onboarding_privacy_policy_accept_delay, "STARK_Android_OnboardingGDPRAcceptButtonDelay", "3000").setSections
                (R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp).build();


        // The category argument here is R.integer.tweak_invisible, an integer resource rather than
        // a string resource. The other kill-switch entries below repeat this pattern.
        repository
                .addBooleanConfig(R.string.smartlock, "SMARTLOCK", true)
                .setSections(R.string.tweak_section_acg_kill_switch, R.integer.tweak_invisible)
                .addBuildSpecificDefault(1, true)
                .addBuildSpecificDefault(4, true)
                .build();

        // Build keys 1, 4 and 16 each get true, matching the base default.
        repository
                .addBooleanConfig(R.string.typed_grappler_search_events, "RAC_Android_TypedGrapplerSearchEventEnabled", true)
                .setSections(R.string.tweak_section_acg_kill_switch, R.integer.tweak_invisible)
                .addBuildSpecificDefault(1, true)
                .addBuildSpecificDefault(4, true)
                .addBuildSpecificDefault(16, true)
                .build();

        repository.addBooleanConfig(R.string.coreanalytics_appstopic_enabled, "RALP_Android_AppsTopicEnabled", true).setSections
                (R.string.tweak_section_acg_config_items, R.string.tweak_category_analytics).build();

        // setSelectableValues supplies the list of offered values. The default "None" is the
        // fourth entry of that list, so the starting value is one of the choices.
        repository.addStringConfig(R.string.bpk_debug, "Bpk_markers", "None").setSections
                (R.string.tweak_section_acg_development, R.string.tweak_category_bpk).setSelectableValues(Arrays.asList("VIEW", "SPACING", "ELEVATION", "None")).build();

        repository.addBooleanConfig(R.string.booking_panel_azure_cta_hotels, "Android_BookingPanel_AzureCTA_Hotels", false).setSections
                (R.string.tweak_section_acg_prod_exp, R.string.tweak_category_bpk).build();

        // A string entry with no sections; build keys 1, 4 and 16 each carry "0", the same text as
        // the base default.
        repository
                .addStringConfig(R.string.Search_Results_Option_Number, "Search_Results_Option_Number", "0")
                .addBuildSpecificDefault(1, "0")
                .addBuildSpecificDefault(4, "0")
                .addBuildSpecificDefault(16, "0")
                .build();

        // Only build key 1 gets an override here, which turns the false base value into true for
        // that build alone.
        repository.addBooleanConfig(R.string.debug_core_analytics, "Logcat_Core_Analytics", false)
                .setSections(R.string.tweak_section_acg_kill_switch, R.integer.tweak_invisible)
                .addBuildSpecificDefault(1, true)
                .build();

        // Both the section and the category argument are R.integer.tweak_invisible.
        repository.addBooleanConfig(R.string.tweak_manager_in_release, "Android_Tweaks", false)
                .setSections(R.integer.tweak_invisible, R.integer.tweak_invisible)
                .build();

        // Grouped under prod_exp with the ralp_exp category; build keys 1, 4 and 16 each get true,
        // as in the base default.
        repository
                .addBooleanConfig(R.string.config_async_analytics_dispatch, "Stark_Android_AsyncAnalyticsDispatch", true)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_ralp_exp)
                .addBuildSpecificDefault(1, true)
                .addBuildSpecificDefault(4, true)
                .addBuildSpecificDefault(16, true)
                .build();

        // The chain is split across lines like the others, with setSections placing it in the
        // development section and hornet_exp category before build().
        repository.addStringConfig(R.string.hnt_export_data_url, "HNT_Export_Data_Url", "https://www.travel.example/profile/user/export")
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp)
            .build();

        // China build
        repository.addBooleanConfig(R.string.config_china_build_flag, "china_build_flag", false).setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_section_china_build).addBuildSpecificDefault(256, Boolean.TRUE).build();

        //lottie animation
        repository.addBooleanConfig(R.string.lottie_watched_icon, "STARK_Android_LottieWatchedIcon", true).setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).addBuildSpecificDefault(1, Boolean.TRUE)
                .addBuildSpecificDefault(4, Boolean.TRUE)
                .addBuildSpecificDefault(16, Boolean.TRUE)
                .build();

        //enable migration pop up
        repository.addBooleanConfig(R.string.migration_popup, "ORI_Android_MigrationPopup", false).setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_orion_exp)
                .addBuildSpecificDefault(1, Boolean.FALSE)
                .addBuildSpecificDefault(4, Boolean.FALSE)
                .build();

        // Price Alerts Splash Screen V1
        repository.addBooleanConfig(R.string.config_price_alerts_splash_v1, "PIE_Android_SplashScreen_V1", false).setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_pie_exp).build();

        // Defaults to true with no build-specific overrides and is filed under the
        // wasabi_experiments category.
        repository.addBooleanConfig(R.string.usx_hotels_flights_dayview_crosslink_enabled, "Android_HotelsFlightsDayViewCrosslinkEnabled", true).setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_wasabi_experiments).build();
    }

}
