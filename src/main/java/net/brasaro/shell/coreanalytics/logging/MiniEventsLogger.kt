/*
 * Declares one typed logging method per analytics message, plus flushEvents.
 * DefaultMiniEventsLogger sends each message to a GrapplerLogger, and DummyMiniEventsLogger does
 * nothing.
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

interface MiniEventsLogger {

    fun logExperimentAllocationEvent(experimentAllocation: ExperimentAllocation)

    fun logUserPreferencesEvent(userPreferences: UserPreferences)

    fun logConfigurationChangeEvent(changeableParameters: ChangeableParameters)

    fun logAcquisitionEvent(acquisition: Acquisition)

    fun logPageViewEvent(view: View)

    /**
     * The four flight methods return a GrapplerEvent. In the default implementation it is what
     * logMessage returns; in the dummy it is one shared placeholder.
     */
    fun logFlightSearchEvent(search: Search): GrapplerEvent

    fun logFlightSearchResultsPage(searchResultsPage: SearchResultsPage): GrapplerEvent

    fun logFlightSearchResultsOption(searchResultsOption: SearchResultsOption): GrapplerEvent

    fun logFlightBookingPanelOption(bookingPanelOption: BookingPanelOption): GrapplerEvent

    /**
     * The six trips methods all take the same TripsView type, and the default implementation logs
     * all of them under one schema.
     */
    fun logTripsHomeEvent(tripsHomeView: TripsView)

    fun logTripItinerary(tripsItineraryView: TripsView)

    fun logTripsFlightDetails(tripsFlightDetailsView: TripsView)

    fun logTripsHotelDetails(tripsHotelDetailsView: TripsView)

    fun logTripsFlightBookingDetails(tripsFlightBookingDetailsView: TripsView)

    fun logTripsHotelBookingDetails(tripsHotelBookingDetailsView: TripsView)

    /**
     * In the default implementation this calls GrapplerLogger.flush; in the dummy it does nothing.
     */
    fun flushEvents()
}
