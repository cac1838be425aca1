/*
 * Declares the tracking calls for pill taps, searches, invalid or selected route points, back
 * navigation, destination taps and the widget and pill layout; MapEventSender implements each one
 * by logging an analytics event.
 */
package net.brasaro.hokkaido.di.search

import net.brasaro.hokkaido.contract.analytics.BackNavigationType
import net.brasaro.hokkaido.contract.analytics.PillPlacementItem
import net.brasaro.hokkaido.contract.analytics.WidgetType
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface MapCommands {
    fun logAction(pillType: PillPlacementItem)
    fun trackSearch(searchParams: SearchParams)
    fun trackInvalidPoint(type: RoutePoint)
    fun trackCtaSelect(type: RoutePoint)
    fun trackFlow(type: BackNavigationType)
    fun trackDestination(destination: String)
    fun trackWidgets(
        widgetTypes: List<WidgetType>,
        pillTypes: List<PillPlacementItem>
    )
}
