/*
 * Adapts a SavedFlightsRefreshable to the StartupTask interface, so that a saved-flights refresh
 * runs whenever the startup tasks are executed.
 */
package net.brasaro.trips.savedflights.gateway

import net.brasaro.shell.gateway.StartupTask
import net.brasaro.trips.savedflights.contract.SavedFlightsRefreshable

/**
 * Refreshes the saved flights data at app start
 */
class AppStartSavedFlightsRefresh(private val savedFlightsRefresh: SavedFlightsRefreshable) : StartupTask {
    override val name: String
        get() = "AppStartSavedFlightsGateway"

    override fun execute() {
        savedFlightsRefresh.refresh()
    }
}
