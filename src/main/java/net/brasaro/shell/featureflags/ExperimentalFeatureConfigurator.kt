/*
 * Registers one boolean experimental configuration with the configuration repository when the
 * initializer runs, defaulting it to false and filing it under the development section and its
 * category.
 */
package net.brasaro.shell.featureflags

import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

/**
 * Registers experimental feature configurations in the development section.
 */
class ExperimentalFeatureConfigurator(
    acgConfigurationRepository: BaseACGConfigurationRepository,
) : Initializer {

    private val configRepository = acgConfigurationRepository

    override fun initialize() {
        configRepository
            .addBooleanConfig(R.string.bottom_nav_experimental, "Backpack_Bottom_Nav_Experimental_Android", false)
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_bpk)
            .build()
    }
}
