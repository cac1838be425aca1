/*
 * Turns analytics action and view events into mini-event messages through the injected mappers and
 * passes each result straight to the mini-events logger; logAction uses the action mapper, logView
 * the view mapper, and neither keeps any state between calls.
 */
package net.brasaro.hokkaido.di.search

import net.brasaro.hokkaido.contract.analytics.AnalyticsAction
import net.brasaro.hokkaido.contract.analytics.AnalyticsView
import net.brasaro.hokkaido.analytics.action.ActionMapper
import net.brasaro.hokkaido.analytics.view.mapping.ViewMapper
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class AnalyticsLogger(
    private val miniEventsLogger: MiniEventsLogger,
    private val mapViewEventToAnalyticsViewMessage: ViewMapper,
    private val mapActionEventToAnalyticsActionMessage: ActionMapper
) {

    fun logAction(actionEvent: AnalyticsAction) {
        miniEventsLogger.logMiniEvent(mapActionEventToAnalyticsActionMessage.invoke(actionEvent))
    }

    fun logView(viewEvent: AnalyticsView) {
        miniEventsLogger.logMiniEvent(mapViewEventToAnalyticsViewMessage.invoke(viewEvent))
    }
}
