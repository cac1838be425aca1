/*
 * Reports the combined-flow launch to the AnalyticsDispatcher as a special event that has a fixed
 * name and carries no context from the caller.
 */
package net.brasaro.tripplanning.analytics

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent

class AnalyticsEventLogger(private val analyticsDispatcher: AnalyticsDispatcher) : EventLogger {
    override fun logCombinedFlowLaunched() {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            "SearchComponents_Combined_Flow_Launched",
        )
    }
}
