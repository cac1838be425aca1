/*
 * Registers the ads feature's remote config entries with the configuration repository when
 * initialize is called. Each call gives a resource id, a remote key and a default value, and
 * build() closes the returned builder. All boolean entries default to false except the
 * dbook-limited one, and the inline ad count is kept as a string.
 */
package net.brasaro.ads.config

import net.brasaro.ads.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class AdsAcgConfigurator(acgConfigurationRepository: BaseACGConfigurationRepository) : Initializer {

    private val repository = acgConfigurationRepository

    /**
     * Each entry is finished with build() before the next add call starts.
     */
    override fun initialize() {
        repository.addBooleanConfig(R.string.ads_dayview_inline_ads_enabled, "ADS_dayview_inline_ads_enabled", false).build()
        repository.addBooleanConfig(R.string.ads_dayview_brand_inline_enabled, "ADS_dayview_brand_inline_enabled", false).build()
        // Registered as a string rather than a number, with default "0", so any reader has to
        // parse the count itself.
        repository.addStringConfig(R.string.ads_dayview_inline_ads_count, "ADS_dayview_inline_ads_count", "0").build()
        repository.addBooleanConfig(R.string.ads_destination_day_view_enabled, "ADS_destination_day_view_enabled", false).build()
        // Only this entry is placed in tweak sections, and setSections must come before build().
        repository.addBooleanConfig(R.string.inline_ads_on_combined_results_enabled, "ADS_inline_ads_on_Combined_Results_enabled", false)
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hooli_config)
            .build()
        // The only entry here that defaults to true.
        repository.addBooleanConfig(R.string.ads_inline_ads_dbook_limited, "ADS_Inline_ads_dbook_limited", true).build()
    }
}
