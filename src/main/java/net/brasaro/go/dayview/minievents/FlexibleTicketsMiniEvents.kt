/*
 * Records taps on two flexible-tickets filter controls as mini events. Each method builds a
 * Sandbox UIAction marked as tapped, sets its identifier from a string resource, and passes the
 * action to the mini-event logger. The two methods differ only in which resource supplies the
 * identifier.
 */
package net.brasaro.go.dayview.minievents

import android.content.Context
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.schemas.Sandbox
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class FlexibleTicketsMiniEvents(
        private val miniEventLogger: MiniEventsLogger,
        private val context: Context
) {

    fun logFlexibleTicketsFilterTap() {
        val uiAction = Sandbox.UIAction.newBuilder().apply { 
            interaction = Sandbox.UIActionInteraction.UI_ACTION_INTERACTION_TAPPED
            // The identifier is looked up from the context on every call, so it follows the
            // context's current resources.
            identifiers = context.getString(R.string.analytics_name_dayview_flexible_tickets_filter)
        }.build()

        miniEventLogger.logMiniEvent(uiAction)
    }

    fun logSortAndFilterFlexibleTicketsTap() {
        val uiAction = Sandbox.UIAction.newBuilder().apply {
            interaction = Sandbox.UIActionInteraction.UI_ACTION_INTERACTION_TAPPED
            // The sort-and-filter screen's own resource keeps its tap separate from the day-view
            // filter tap.
            identifiers = context.getString(R.string.analytics_name_dayview_sortandfilter_flexible_tickets_filter)
        }.build()

        miniEventLogger.logMiniEvent(uiAction)
    }
}
