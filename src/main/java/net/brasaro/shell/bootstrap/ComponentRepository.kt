/*
 * Supplies the three components the bootstrapper reads: one for timers and process-init tasks, one
 * for start gateways and the root scope, and one for config gateways.
 */
package net.brasaro.shell.bootstrap

import net.brasaro.shell.component.AnalyticsComponent
import net.brasaro.shell.component.IdentityComponent
import net.brasaro.shell.component.StartGatewayComponent

/**
 * Provide access to a specific AppComponent
 */
interface ComponentRepository {
    val appComponent: IdentityComponent
    val appGraph: StartGatewayComponent
    val componentSet: AnalyticsComponent
}
