/*
 * Registers the home module's remote configuration entries with the configuration repository when
 * initialize runs. Each entry pairs a string resource with a remote key and a default value, may
 * be placed in a tweak section and category, and is finished by build(). Storing and fetching the
 * values is left to the repository.
 */
package net.brasaro.home.acgconfig

import net.brasaro.home.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class AcgConfigInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : Initializer {
    override fun initialize() {
        // Every boolean entry here defaults to false except the day view crosslink and recent
        // searches widget entries, which default to true.
        acgConfigurationRepository.addBooleanConfig(
            R.string.covid_android_show_home_screen_flights_banner,
            "covid_android_show_home_screen_flights_banner",
            false
        ).setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_covid_exp).build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.covid_android_show_home_screen_hotels_banner,
            "covid_android_show_home_screen_hotels_banner",
            false
        ).setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_covid_exp).build()

        // This is the only string entry and the only one built without setting sections.
        acgConfigurationRepository.addStringConfig(
            R.string.tianxun_app_update_url,
            "TianxunAppUpdateUrl",
            "http://sj.qq.com/myapp/detail.htm?apkName=com.tianxun.android.zh"
        ).build()

        // This entry and the next three share the same section and experiments category.
        acgConfigurationRepository.addBooleanConfig(
            R.string.usx_flights_header_highlight,
            "Android_FlightsHeaderHighlightEnabled",
            false
        ).setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_wasabi_experiments).build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.usx_flights_imitate_back_to_previous_screen_enabled,
            "Android_FlightsImitateBackToPreviousScreenEnabled",
            false
        ).setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_wasabi_experiments).build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.config_combined_search_entry_on_home_android_enabled,
            "combined_search_entry_on_home_android_enabled",
            false
        ).setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_wasabi_experiments).build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.usx_flights_hotels_dayview_crosslink_enabled,
            "Android_FlightsHotelsDayViewCrosslinkEnabled",
            true
        ).setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_wasabi_experiments).build()

        // The last two entries move to the config items section, split into the analytics and home
        // categories.
        acgConfigurationRepository.addBooleanConfig(
            R.string.rum_home_screen_events_tracking_enabled,
            "RUM_home_screen_events_tracking_enabled",
            false
        ).setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_analytics).build()

        acgConfigurationRepository.addBooleanConfig(
            R.string.home_recent_searches_widget,
            "home_recent_searches_widget",
            true
        ).setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_home).build()
    }
}
