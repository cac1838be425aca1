/*
 * Reports component initialisation, single launch events and overall app initialisation.
 */
package net.brasaro.app.application.launch

interface AppLaunchMonitoringGateway {
    fun componentInitialised(component: AppLaunchComponent)
    fun logAppLaunchEvent(appLaunchEvent: AppLaunchEvent)
    fun logAppInitialised()
}
