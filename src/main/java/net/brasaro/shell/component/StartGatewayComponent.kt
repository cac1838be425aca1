/*
 * Combines app and analytics access, adding a StartupStep-to-StartupTask map.
 */
package net.brasaro.shell.component

import net.brasaro.shell.gateway.StartupStep
import net.brasaro.shell.gateway.StartupTask

interface StartGatewayComponent : AppComponent, AnalyticsComponent {
    val gatewayMap: Map<StartupStep, StartupTask>
}
