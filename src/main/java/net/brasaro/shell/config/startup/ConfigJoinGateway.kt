/*
 * A deferred startup task that joins the configuration, using built-in defaults when a tweak flag
 * forces them and otherwise the values for the given locale. It then logs the resolved values and
 * the outcome.
 */
package net.brasaro.shell.config.startup

import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.gateway.DeferredTask

class ConfigJoinGateway(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val acgConfigurationManager: ACGConfigurationManager,
    private val localeCode: String
) : DeferredTask {

    override val name = "ConfigJoinGateway"

    override fun execute() {
        val manager = acgConfigurationManager
        if (acgConfigurationRepository.getBoolean(R.string.tweak_force_local_defaults)) {
            manager.joinWithDefaultValues()
        } else {
            manager.join(localeCode)
        }
        manager.logConfigRepositoryValuesResolvedEvent()

        // After the join, an updated configuration is logged as applied at app start; otherwise
        // the start is logged as timed out.
        if (manager.isConfigurationUpdated()) {
            manager.logConfigBundleAppStartApplied()
        } else {
            manager.logConfigBundleAppStartTimedOut()
        }
    }
}
