/*
 * Logs a mini event for a user crosslink navigation. Every call sends the same fixed pair of
 * pages: from the flights day view to the hotels day view.
 */
package net.brasaro.go.crosslink

import net.brasaro.schemas.DayviewCrosslink
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class CrosslinkAnalytics(
    private val miniEventLogger: MiniEventsLogger
) {

    fun logCrosslinkNavigation() {
        val builder = DayviewCrosslink.UserCrosslinkNavigation.newBuilder()
            .setFromPage(DayviewCrosslink.Page.FLIGHTS_DAYVIEW)
            .setToPage(DayviewCrosslink.Page.HOTELS_DAYVIEW)
        miniEventLogger.logMiniEvent(builder.build())
    }

}
