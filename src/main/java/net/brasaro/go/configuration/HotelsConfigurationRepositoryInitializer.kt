package net.brasaro.go.configuration

import net.brasaro.go.R
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers the hotels keys the older hotels screens and services read, which no current registrar
 * declares: the hotels service's base URL (its paths start with hbe-bellboy) and API key, the new
 * details page and the room options' price policy.
 */
class HotelsConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        // Without a trailing "/": the Retrofit client adds one, the SDK services add their paths.
        acgConfigurationRepository.addStringConfig(R.string.hotels_bellboy_base_url, "hotels_bellboy_base_url", "https://www.travelsearch.example/g")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build()
        acgConfigurationRepository.addStringConfig(R.string.hotels_bellboy_api_key, "hotels_bellboy_api_key", "")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build()
        // Off: hotels open the older details page and show no price policy.
        acgConfigurationRepository.addSwitchesOff(
            R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized,
            R.string.new_hotel_details to "new_hotel_details",
            R.string.config_show_hotels_price_policy to "config_show_hotels_price_policy"
        )
    }
}
