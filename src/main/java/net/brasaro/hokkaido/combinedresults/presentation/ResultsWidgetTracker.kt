/*
 * Keeps one flag, whether a message widget is shown, and derives each widget's tracking index from
 * it. When messages are present, the message widget takes index 0 and flights, hotels and car hire
 * each move up by one. setHasMessages must be called before trackingCountFor so the indices match
 * the current layout. It also checks that a round trip departs before it arrives.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import net.brasaro.hokkaido.contract.analytics.WidgetType
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.RouteDate
import net.brasaro.shell.navigation.param.hokkaido.TripType

class ResultsWidgetTracker {

    private var hasMessages: Boolean = false

    fun trackingCountFor(widgetType: WidgetType): Int {
        return when (widgetType) {
            WidgetType.FLIGHTS -> {
                if (hasMessages) {
                    1
                } else {
                    0
                }
            }
            WidgetType.HOTELS -> {
                if (hasMessages) {
                    2
                } else {
                    1
                }
            }
            WidgetType.CAR_HIRE -> {
                if (hasMessages) {
                    3
                } else {
                    2
                }
            }
            WidgetType.MESSAGE -> {
                if (hasMessages) {
                    0
                } else {
                    // Asking for the message widget's index while the flag is false throws.
                    throw IllegalAccessError("You shouldn't be able to track message widget with no message")
                }
            }
        }
    }

    fun setHasMessages(hasMessages: Boolean) {
        this.hasMessages = hasMessages
    }

    fun isRouteDateValid(tripType: TripType): Boolean {
        if (tripType is Round) {
            val routeDate: RouteDate = tripType.routeDate
            val departureDate = routeDate.departureDate
            val arrivalDate = routeDate.arrivalDate
            return departureDate.isBefore(arrivalDate)
        }
        // Trip types other than Round are not compared and always pass.
        return true
    }
}
