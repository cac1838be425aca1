/*
 * Wraps each typed analytics protobuf in a GrapplerEvent tagged with the "mini" category and a
 * schema name, and hands it to the GrapplerLogger. Every method builds the event the same way;
 * only the schema string differs. All six trips methods share one schema, so only the TripsView
 * payload tells the trips screens apart. The four flight methods return whatever logMessage
 * returns, and the others drop it.
 */
package net.brasaro.shell.coreanalytics.logging

import net.brasaro.schemas.Clients.Acquisition
import net.brasaro.schemas.Clients.BookingPanelOption
import net.brasaro.schemas.Clients.ChangeableParameters
import net.brasaro.schemas.Clients.ExperimentAllocation
import net.brasaro.schemas.Clients.Search
import net.brasaro.schemas.Clients.SearchResultsOption
import net.brasaro.schemas.Clients.SearchResultsPage
import net.brasaro.schemas.Clients.UserPreferences
import net.brasaro.schemas.Clients.View
import net.brasaro.schemas.Trips.TripsView
import net.brasaro.shell.coreanalytics.grapplersdk.minievents.GrapplerEvent
import net.brasaro.shell.coreanalytics.grapplersdk.minievents.GrapplerLogger

class DefaultMiniEventsLogger(
    private val grapplerLogger: GrapplerLogger
) : MiniEventsLogger {

    /**
     * EVENT_CATEGORY is also used by createReactNativeMiniEventsLogger, so changing it changes the
     * category of both logging paths.
     */
    companion object {

        const val EVENT_CATEGORY = "mini"
        const val SCHEMA_TRIPS_VIEW = "trips.TripsView"
    }

    override fun flushEvents() {
        // This class keeps no events of its own; what flushing does is up to the GrapplerLogger.
        grapplerLogger.flush()
    }

    override fun logExperimentAllocationEvent(experimentAllocation: ExperimentAllocation) {
        // Schema strings here are the package-qualified message name, for example
        // clients.ExperimentAllocation for an ExperimentAllocation payload.
        grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, "clients.ExperimentAllocation", experimentAllocation))
    }

    override fun logUserPreferencesEvent(userPreferences: UserPreferences) {
        grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, "clients.UserPreferences", userPreferences))
    }

    override fun logConfigurationChangeEvent(changeableParameters: ChangeableParameters) {
        grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, "clients.ChangeableParameters", changeableParameters))
    }

    override fun logAcquisitionEvent(acquisition: Acquisition) {
        grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, "clients.Acquisition", acquisition))
    }

    override fun logPageViewEvent(view: View) {
        grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, "clients.View", view))
    }

    /**
     * The returned value comes straight from logMessage, so callers get the logger's event rather
     * than one made in this class.
     */
    override fun logFlightSearchEvent(search: Search): GrapplerEvent {
        return grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, "clients.Search", search))
    }

    override fun logFlightSearchResultsPage(searchResultsPage: SearchResultsPage): GrapplerEvent {
        return grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, "clients.SearchResultsPage", searchResultsPage))
    }

    override fun logFlightSearchResultsOption(searchResultsOption: SearchResultsOption): GrapplerEvent {
        return grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, "clients.SearchResultsOption", searchResultsOption))
    }

    override fun logFlightBookingPanelOption(bookingPanelOption: BookingPanelOption): GrapplerEvent {
        return grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, "clients.BookingPanelOption", bookingPanelOption))
    }

    /**
     * Any new trips screen logged this way would also land under SCHEMA_TRIPS_VIEW unless it is
     * given its own schema.
     */
    override fun logTripsHomeEvent(tripsHomeView: TripsView) {
        grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, SCHEMA_TRIPS_VIEW, tripsHomeView))
    }

    override fun logTripItinerary(tripsItineraryView: TripsView) {
        grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, SCHEMA_TRIPS_VIEW, tripsItineraryView))
    }

    override fun logTripsFlightDetails(tripsFlightDetailsView: TripsView) {
        grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, SCHEMA_TRIPS_VIEW, tripsFlightDetailsView))
    }

    override fun logTripsHotelDetails(tripsHotelDetailsView: TripsView) {
        grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, SCHEMA_TRIPS_VIEW, tripsHotelDetailsView))
    }

    override fun logTripsFlightBookingDetails(tripsFlightBookingDetailsView: TripsView) {
        grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, SCHEMA_TRIPS_VIEW, tripsFlightBookingDetailsView))
    }

    override fun logTripsHotelBookingDetails(tripsHotelBookingDetailsView: TripsView) {
        grapplerLogger.logMessage(GrapplerEvent.Companion(EVENT_CATEGORY, SCHEMA_TRIPS_VIEW, tripsHotelBookingDetailsView))
    }
}
