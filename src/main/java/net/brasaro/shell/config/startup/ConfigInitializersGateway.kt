/*
 * A deferred startup task that calls initialize on every injected Initializer in the set's
 * iteration order.
 */
package net.brasaro.shell.config.startup

import net.brasaro.shell.di.Initializer
import net.brasaro.shell.gateway.DeferredTask

class ConfigInitializersGateway(
    private val configurationRepositoryInitializers: Set<Initializer>
) : DeferredTask {
    override val name = "ConfigFlagSetupGateway"

    override fun execute() {
        configurationRepositoryInitializers.forEach { it.initialize() }
    }
}
