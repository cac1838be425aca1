/*
 * Extends core and mini-event access with a main-thread runner, a gateway timer, a traveller
 * identity provider and a map from each InitComponent to its BackgroundTask.
 */
package net.brasaro.shell.component

import net.brasaro.identity.utils.logging.TravellerIdentityProvider
import net.brasaro.minievents.contract.MiniEventsProvider
import net.brasaro.shell.applaunch.appstart.MainThreadRunner
import net.brasaro.shell.gateway.BackgroundTask
import net.brasaro.shell.gateway.InitComponent
import net.brasaro.shell.analytics.AppGatewayTimer

interface IdentityComponent : CoreComponent, MiniEventsProvider {
    val mainThreadRunner: MainThreadRunner
    val miniEventMap: Map<InitComponent, BackgroundTask>
    val appGatewayTimer: AppGatewayTimer
    val travellerIdentityProvider: TravellerIdentityProvider
}
