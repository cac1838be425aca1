/*
 * Sends two analytics mini events for the explore widget, one when it is viewed and one when a
 * card is tapped; both events are built with no fields set.
 */
package net.brasaro.go.homeexplore

import net.brasaro.schemas.HomeExplore
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class HomeExploreLogger(private val miniEventsLogger: MiniEventsLogger) {

    fun logCardTapped() {
        val event = HomeExplore.ExploreWidgetCardTapped.newBuilder().build()
        miniEventsLogger.logMiniEvent(event)
    }

    fun logWidgetViewed() {
        val event = HomeExplore.ExploreWidgetView.newBuilder().build()
        miniEventsLogger.logMiniEvent(event)
    }

}
