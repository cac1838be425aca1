/*
 * Turns header interactions into analytics calls on MapCommands. Pill clicks are logged as fixed
 * PillPlacementItem actions, while destination changes pass the raw destination string through.
 */
package net.brasaro.hokkaido.header.ui

import net.brasaro.hokkaido.contract.analytics.PillPlacementItem
import net.brasaro.hokkaido.di.search.MapCommands

class HeaderAnalytics(private val analyticsLogger: MapCommands) {

    fun trackCabinClassClicked() {
        analyticsLogger.logAction(PillPlacementItem.CabinClass)
    }

    fun trackDateClicked() {
        analyticsLogger.logAction(PillPlacementItem.Dates)
    }

    /**
     * Unlike the other methods, this one forwards caller data rather than a fixed placement item.
     */
    fun trackDestinationChanged(destination: String) {
        analyticsLogger.trackDestination(destination)
    }

    fun trackOriginClicked() {
        analyticsLogger.logAction(PillPlacementItem.Origin)
    }

    fun trackPassengerClicked() {
        analyticsLogger.logAction(PillPlacementItem.Travellers)
    }
}
