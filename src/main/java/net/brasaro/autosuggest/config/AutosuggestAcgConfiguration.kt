/*
 * Registers a remote string configuration for the hotels autosuggest base URL when initialize
 * runs, pairing a resource key with a config name and a literal URL, then assigning its tweak
 * section and category before building it.
 */
package net.brasaro.autosuggest.config

import net.brasaro.autosuggest.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class AutosuggestAcgConfiguration(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : Initializer {
    override fun initialize() {
        acgConfigurationRepository
            .addStringConfig(
                R.string.autosuggest_hotels_base_url,
                "AutosuggestHotels_Android_BaseURL",
                "https://www.travelsearch.example/g/autosuggest-hotels"
            ).setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_hotels_configuration)
            .build()
    }
}
