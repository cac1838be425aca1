/*
 * Configuration launch step that joins the ACG configuration. It uses local defaults when the
 * tweak_force_local_defaults flag is set and the locale code otherwise, then logs that values were
 * resolved.
 */
package net.brasaro.app.application.launch.config

import net.brasaro.go.R
import net.brasaro.shell.acg.repository.ACGConfigurationManager
import net.brasaro.shell.acg.repository.ACGConfigurationRepository

class ConfigJoinGateway(private val acgConfigurationRepository: ACGConfigurationRepository,
                        private val acgConfigurationManager: ACGConfigurationManager,
                        private val localeCode: String) : ConfigGateway {
    override fun execute() {

        acgConfigurationManager.apply {
            if (acgConfigurationRepository.getBoolean(R.string.tweak_force_local_defaults)) {
                joinWithDefaultValues()
            } else {
                join(localeCode)
            }

            // Logged on both branches, after the join call returns.
            logConfigRepositoryValuesResolvedEvent()
        }
    }
}
