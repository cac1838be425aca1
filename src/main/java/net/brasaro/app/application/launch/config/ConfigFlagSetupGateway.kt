/*
 * Configuration launch step that initializes the ACG configuration repository through its
 * initializer when executed.
 */
package net.brasaro.app.application.launch.config

import net.brasaro.shell.config.ConfigurationRepositoryInitializer

class ConfigFlagSetupGateway(private val configurationRepositoryInitializer: ConfigurationRepositoryInitializer) : ConfigGateway {

    override fun execute() {
        configurationRepositoryInitializer.initializeACGConfigurationRepository()
    }
}
