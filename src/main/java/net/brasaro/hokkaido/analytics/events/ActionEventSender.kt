/*
 * Sends an in-app action to analytics. CompareActionMapper first turns the event into a
 * CompareAction message, and MiniEventsLogger then logs that message.
 */
package net.brasaro.hokkaido.analytics.events

import net.brasaro.hokkaido.analytics.compare.mapper.CompareActionMapper
import net.brasaro.hokkaido.analytics.compare.view.ViewMapper
import net.brasaro.hokkaido.analytics.core.state.ActionEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class ActionEventSender(private val miniEventsLogger: MiniEventsLogger,
                        mapViewToAnalyticsMessage: ViewMapper,
                        private val mapActionToAnalyticsMessage: CompareActionMapper) {

    /**
     * If the mapper throws, for example for an event class it has no branch for, the exception
     * reaches the caller and nothing is logged.
     */
    fun sendAction(actionEvent: ActionEvent) {
        val action = mapActionToAnalyticsMessage(actionEvent)
        miniEventsLogger.logMiniEvent(action)
    }

}
