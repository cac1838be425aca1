package net.brasaro.go.configuration

import android.content.Context
import net.brasaro.carhire.config.acg.CarHireAcgConfiguration
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers the car hire keys on the older repository, as the car hire registrar declares them.
 */
class CarHireConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository,
    private val context: Context
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        CarHireAcgConfiguration(acgConfigurationRepository, context).initialize()
    }
}
