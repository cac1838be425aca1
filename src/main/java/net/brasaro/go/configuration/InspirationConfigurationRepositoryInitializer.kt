/*
 * Registers two string configuration entries, each holding a service base URL, in the repository
 * passed to the constructor. Each entry pairs a string resource key with a remote key and a
 * default URL, is filed under the same two sections, and ends its chain with build().
 */
package net.brasaro.go.configuration

import net.brasaro.go.R
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

class InspirationConfigurationRepositoryInitializer constructor(
        private val acgConfigurationRepository: BaseACGConfigurationRepository
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        acgConfigurationRepository.addStringConfig(R.string.config_explore_fixdest_service_base_url, "EXPLORE_ANDROID_DestinationServiceBaseURL", "https://mobile.service.example/g/dest-page-service/api/fixdest/v4/goandroid/")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_vespa_config)
                .build()

        acgConfigurationRepository.addStringConfig(R.string.config_explore_feed_service_base_url, "EXPLORE_ANDROID_ExploreFeedServiceBaseURL", "https://mobile.service.example/g/app-insp/svcs/app-insp/")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_vespa_config)
                .build()
    }
}
