package net.brasaro.go.configuration

import net.brasaro.go.acgconfig.BridgeConfigurations
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers the identity requests' exponential back-off switch on the older repository through
 * the current registrar that declares it, with the other carried-over service settings it
 * holds.
 */
class ExponentialBackoffConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        BridgeConfigurations(acgConfigurationRepository).initialize()
    }
}
