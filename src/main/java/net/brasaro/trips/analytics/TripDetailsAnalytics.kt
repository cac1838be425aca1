/*
 * Records analytics for the trip details screen on two channels: a named event sent through the
 * analytics dispatcher, and a mini event built by DeeplinkFactory and sent through the mini events
 * logger. The event name comes from a string resource, and its fields come from a small context
 * object that copies its constructor values into the map it is handed. Both public methods send
 * the dispatcher event first and the mini event second, so each call yields one event on each
 * channel.
 */
package net.brasaro.trips.analytics

import android.content.Context

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.trips.R
import net.brasaro.trips.deeplink.DeeplinkFactory

/**
 * The Android Context is used only to resolve event name resources into strings.
 */
class TripDetailsAnalytics(
        private val analyticsDispatcher: AnalyticsDispatcher,
        private val context: Context,
        private val miniEventsLogger: MiniEventsLogger
) {

    /**
     * Resolves the name at call time and logs it as a special EVENT, leaving the provider to add
     * its fields to the event's map.
     */
    private fun logTripEvent(eventNameResource: Int, dataProvider: ExtensionDataProvider) {
        analyticsDispatcher.logSpecial(
                CoreAnalyticsEvent.EVENT,
                context.getString(eventNameResource),
                dataProvider
        )
    }

    /**
     * Writes the card and booking flags and the booking id; the keys match SeeDetailsTappedContext
     * exactly, so only the event name tells the two taps apart.
     */
    private class GetHelpTappedContext(
            private val isAnonymousBookingCard: Boolean,
            private val isBwSBooking: Boolean,
            private val bookingId: String
    ) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any>) {
            map["isAnonymousBookingCard"] = isAnonymousBookingCard
            map["isBwSBooking"] = isBwSBooking
            map["skyscannerBookingId"] = bookingId
        }
    }

    /**
     * Writes the same three keys as GetHelpTappedContext.
     */
    private class SeeDetailsTappedContext(
            private val isAnonymousBookingCard: Boolean,
            private val isBwSBooking: Boolean,
            private val bookingId: String
    ) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any>) {
            map["isAnonymousBookingCard"] = isAnonymousBookingCard
            map["isBwSBooking"] = isBwSBooking
            map["skyscannerBookingId"] = bookingId
        }
    }

    /**
     * Writes two flags for the loaded screen, keyed with a has prefix rather than the is prefix
     * the tap contexts use.
     */
    private class TripDetailsLoadedContext(
            private val hasAnonymousBookingCard: Boolean,
            private val hasBwSBooking: Boolean
    ) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any>) {
            map["hasAnonymousBookingCard"] = hasAnonymousBookingCard
            map["hasBwSBooking"] = hasBwSBooking
        }
    }

    private fun logGetHelpTapped(isAnonymousBookingCard: Boolean,
                                 isBwSBooking: Boolean,
                                 bookingId: String
    ) {
        logTripEvent(
                R.string.analytics_name_event_trip_details_gethelp_tapped,
                GetHelpTappedContext(
                        isAnonymousBookingCard,
                        isBwSBooking,
                        bookingId
                )
        )
    }

    private fun logSeeDetailsTapped(isAnonymousBookingCard: Boolean,
                                    isBwSBooking: Boolean,
                                    bookingId: String
    ) {
        logTripEvent(
                R.string.analytics_name_event_trip_details_seedetails_tapped,
                SeeDetailsTappedContext(
                        isAnonymousBookingCard,
                        isBwSBooking,
                        bookingId
                )
        )
    }

    /**
     * getHelp picks the dispatcher event: true logs the get-help tap and false the see-details
     * tap; the flag is also passed unchanged to createReownAction.
     */
    fun logHelpOrSeeDetailsTapped(getHelp: Boolean,
                                  isAnonymousBookingCard: Boolean,
                                  isBwSBooking: Boolean,
                                  bookingId: String
    ) {
        if (getHelp) {
            logGetHelpTapped(isAnonymousBookingCard, isBwSBooking, bookingId)
        } else {
            logSeeDetailsTapped(isAnonymousBookingCard, isBwSBooking, bookingId)
        }

        // Runs after both branches, so it is also built for get-help taps.
        val reownAction = DeeplinkFactory.createReownAction(
                isAnonymousBookingCard,
                isBwSBooking,
                bookingId,
                getHelp)

        miniEventsLogger.logMiniEvent(reownAction)
    }

    /**
     * Logs the loaded event, then a view mini event built from the same two flags.
     */
    fun logTripDetailsLoaded(hasAnonymousBookingCard: Boolean, hasBwSBooking: Boolean) {
        logTripEvent(
                R.string.analytics_name_event_trips_tripdetails_loaded,
                TripDetailsLoadedContext(
                        hasAnonymousBookingCard,
                        hasBwSBooking
                )
        )

        val reownView = DeeplinkFactory.createReownView(
                hasAnonymousBookingCard,
                hasBwSBooking)

        miniEventsLogger.logMiniEvent(reownView)
    }
}
