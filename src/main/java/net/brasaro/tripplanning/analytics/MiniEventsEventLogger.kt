/*
 * Reports the combined-flow launch as a SearchComponentAction mini-event whose action type is
 * COMBINED_FLOW_LAUNCHED; no other fields are set here.
 */
package net.brasaro.tripplanning.analytics

import net.brasaro.schemas.SearchComponents
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class MiniEventsEventLogger(
    private val miniEventsLogger: MiniEventsLogger,
) : EventLogger {
    override fun logCombinedFlowLaunched() {
        val combinedFlowLaunched =
            SearchComponents.SearchComponentAction
                .newBuilder()
                .setUserActionType(SearchComponents.ActionType.COMBINED_FLOW_LAUNCHED)
                .build()

        miniEventsLogger.logMiniEvent(combinedFlowLaunched)
    }
}
