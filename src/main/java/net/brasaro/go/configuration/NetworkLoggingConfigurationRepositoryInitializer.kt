package net.brasaro.go.configuration

import net.brasaro.go.acgconfig.NetworkLoggingConfiguration
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers each service's network logging level on the older repository, as the current
 * registrar declares them.
 */
class NetworkLoggingConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        NetworkLoggingConfiguration(acgConfigurationRepository).initialize()
    }
}
