package net.brasaro.go.configuration

import android.content.Context
import net.brasaro.shell.di.AcgConfigurationRegistrar
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers the platform keys (analytics, deeplinks, tweaks, React Native, bundle size logging
 * ...) on the older repository, as the shell registrar declares them.
 */
class PlatformConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository,
    private val context: Context
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        AcgConfigurationRegistrar(acgConfigurationRepository, context).initialize()
    }
}
