package net.brasaro.go.configuration

import net.brasaro.go.R
import net.brasaro.go.acgconfig.CovidConfigurations
import net.brasaro.go.acgconfig.FlightsConfigurations
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers the flights keys on the older repository: those of the current flights and booking
 * details registrars, and the day view keys that only the older day view reads.
 */
class FlightsConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        listOf(FlightsConfigurations(acgConfigurationRepository), CovidConfigurations(acgConfigurationRepository)).forEach { it.initialize() }

        // Off: the day view places no inline ads, and its cells' mashup display is off.
        acgConfigurationRepository.addSwitchesOff(
            R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized,
            R.string.ads_enabled to "ads_enabled",
            R.string.config_mashup to "config_mashup"
        )
        // No market configured: the day view's config service TaMe widget shows nothing.
        acgConfigurationRepository.addParsedJsonObjectConfig(R.string.config_service_tame, "config_service_tame", ConfigurationTameBaseDto(), ConfigurationTameBaseDto::class.java)
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build()
    }
}
