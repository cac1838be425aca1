/*
 * Implements MiniEventsLogger without logging anything. Every void method does nothing, and the
 * four flight methods return one shared placeholder GrapplerEvent built at construction. Callers
 * that need a returned event therefore always get a usable object whose payload is an empty View,
 * whatever they passed in.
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

class DummyMiniEventsLogger : MiniEventsLogger {

    /**
     * Created once per instance with placeholder category and schema strings and a default View.
     * All four returning methods hand back this same object.
     */
    private val dummyGrapplerEvent = GrapplerEvent.invoke("evt", "schema", View.getDefaultInstance())

    override fun logExperimentAllocationEvent(experimentAllocation: ExperimentAllocation) {
        // no op
    }

    override fun logUserPreferencesEvent(userPreferences: UserPreferences) {
        // no op
    }

    override fun logConfigurationChangeEvent(changeableParameters: ChangeableParameters) {
        // no op
    }

    override fun logAcquisitionEvent(acquisition: Acquisition) {
        // no op
    }

    override fun logPageViewEvent(view: View) {
        // no op
    }

    /**
     * The search is ignored, so any caller reading fields of the result sees the placeholder
     * values.
     */
    override fun logFlightSearchEvent(search: Search): GrapplerEvent {
        return dummyGrapplerEvent
    }

    override fun logFlightSearchResultsPage(searchResultsPage: SearchResultsPage): GrapplerEvent {
        return dummyGrapplerEvent
    }

    override fun logFlightSearchResultsOption(searchResultsOption: SearchResultsOption): GrapplerEvent {
        return dummyGrapplerEvent
    }

    override fun logFlightBookingPanelOption(bookingPanelOption: BookingPanelOption): GrapplerEvent {
        return dummyGrapplerEvent
    }

    override fun logTripsHomeEvent(tripsHomeView: TripsView) {
    }

    override fun logTripItinerary(tripsItineraryView: TripsView) {
    }

    override fun logTripsFlightDetails(tripsFlightDetailsView: TripsView) {
    }

    override fun logTripsHotelDetails(tripsHotelDetailsView: TripsView) {
    }

    override fun logTripsFlightBookingDetails(tripsFlightBookingDetailsView: TripsView) {
    }

    override fun logTripsHotelBookingDetails(tripsHotelBookingDetailsView: TripsView) {
    }

    /**
     * Nothing is ever queued here, so there is nothing to send.
     */
    override fun flushEvents() {
        // no op
    }
}
