/*
 * Registers one boolean configuration entry in the repository passed to the constructor, off by
 * default and filed under the given sections.
 */
package net.brasaro.go.configuration

import net.brasaro.go.R
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

class MulticityConfigurationRepositoryInitializer constructor(
        private val acgConfigurationRepository: BaseACGConfigurationRepository
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        acgConfigurationRepository.addBooleanConfig(R.string.flights_multicity, "RAC_FlightsMulticitySearch", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_raccoon_exp)
                .addBuildSpecificDefault(1, true)
                .addBuildSpecificDefault(16, false)
                .addBuildSpecificDefault(16777216, false)
                .addBuildSpecificDefault(2097152, false)
                .build()
    }
}
