/*
 * Registers three boolean experiment flags with the ACG configuration repository when initialize
 * runs, each defaulting to false and filed under the same tweak section and category.
 */
package net.brasaro.hokkaido.config

import net.brasaro.hokkaido.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class AcgExperimentConfig(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : Initializer {

    override fun initialize() {
        // Each call passes a label resource, a string key and the default false, then chains
        // setSections and build; the three flags differ only in label and key.
        acgConfigurationRepository.addBooleanConfig(
                R.string.wasabi_config_combined_results_flight_bucket_pills,
                "wasabi_config_combined_results_bucket_pills",
                false
        )
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_wasabi_experiments)
                .build()

        acgConfigurationRepository.addBooleanConfig(
                R.string.wasabi_config_combined_results_hotel_bucket_pills,
                "wasabi_config_combined_results_hotel_bucket_pills",
                false
        )
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_wasabi_experiments)
                .build()
        
        acgConfigurationRepository.addBooleanConfig(
                R.string.wasabi_config_combined_results_navigate_to_compare,
                "wasabi_config_combined_results_navigate_to_compare",
                false
        )
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_wasabi_experiments)
                .build()
    }
}
