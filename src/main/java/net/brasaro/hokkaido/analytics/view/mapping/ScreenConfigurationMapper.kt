/*
 * Builds an analytics ScreenConfiguration message by mapping every widget and pill of the event
 * and appending each result to the message's repeated widgets and pills fields.
 */
package net.brasaro.hokkaido.analytics.view.mapping

import net.brasaro.hokkaido.contract.analytics.ScreenConfigurationEvent
import net.brasaro.hokkaido.analytics.mapping.PillItemMapper
import net.brasaro.hokkaido.analytics.mapping.WidgetMapper
import net.brasaro.schemas.Hokkaido.HokkaidoView

class ScreenConfigurationMapper(
    private val mapPillToAnalyticsPill: PillItemMapper,
    private val mapWidgetToAnalyticsWidget: WidgetMapper
) : (ScreenConfigurationEvent) -> HokkaidoView.ScreenConfiguration {

    override fun invoke(from: ScreenConfigurationEvent): HokkaidoView.ScreenConfiguration =
        with(HokkaidoView.ScreenConfiguration.newBuilder()) {
            // Widgets and pills keep the event's list order in the message; an empty list just
            // leaves the matching field empty.
            from.widgets.forEach {
                addWidgets(mapWidgetToAnalyticsWidget(it))
            }
            from.pills.forEach {
                addPills(mapPillToAnalyticsPill(it))
            }
            build()
        }
}
