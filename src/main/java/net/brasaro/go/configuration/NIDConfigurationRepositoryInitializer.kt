package net.brasaro.go.configuration

import android.content.Context
import net.brasaro.identity.config.NidAcgConfiguration
import net.brasaro.go.R
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers the signed-in identity's keys on the older repository, as the identity registrar
 * declares them.
 */
class NIDConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository,
    private val context: Context
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        NidAcgConfiguration(acgConfigurationRepository, context).initialize()

        // Off: the signed-in page hides its manage-account link, so the profile page's URL is
        // not opened.
        acgConfigurationRepository.addBooleanConfig(R.string.config_nid_profile_web_enabled, "config_nid_profile_web_enabled", false)
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_identity_configuration).build()
        acgConfigurationRepository.addStringConfig(R.string.config_nid_profile_web_url, "config_nid_profile_web_url", "")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_identity_configuration).build()
    }
}
