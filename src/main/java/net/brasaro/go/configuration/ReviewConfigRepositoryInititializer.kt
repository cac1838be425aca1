/*
 * Registers one boolean configuration entry, off by default, in the repository passed to the
 * constructor.
 */
package net.brasaro.go.configuration

import net.brasaro.go.R
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 *  Review Configuration Repository Initializers
 */
class ReviewConfigRepositoryInititializer constructor(
        private val acgConfigurationRepository: BaseACGConfigurationRepository
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        acgConfigurationRepository.addBooleanConfig(R.string.config_review_v1_enabled, "VES_Review_V1_Enabled", false)
               .addBuildSpecificDefault(1, true)
               .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_vespa_development)
               .build()
    }
}
