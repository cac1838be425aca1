package net.brasaro.go.sdk.flightssdk.clients;

import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.Listener;
import net.brasaro.go.sdk.common.polling.PendingResult;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForDatesResult;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForPlacesResult;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.browse.BrowseCalendarEstimatesResult;

/**
 * Browse queries for cheapest routes and calendar price estimates between two places, in the form
 * its implementation BrowseClientImpl and its callers (the widget's data handler, the older
 * calendar presenter) use: pending results, or a listener that receives the result.
 */
public interface BrowseClient {
    void listCheapestRoutesForCountryPlaces(Place originPlace, Place destinationPlace, SkyDate firstSkyDate, SkyDate secondSkyDate, boolean directFlightsOnly, Listener<CheapestRoutesForPlacesResult, SkyException> listener);

    PendingResult<CheapestRoutesForDatesResult, SkyException> listCheapestRoutesForDates(Place originPlace, Place destinationPlace, SkyDate firstSkyDate, SkyDate secondSkyDate, boolean directFlightsOnly);

    void listCheapestRoutesForDates(Place originPlace, Place destinationPlace, SkyDate firstSkyDate, SkyDate secondSkyDate, boolean directFlightsOnly, Listener<CheapestRoutesForDatesResult, SkyException> listener);

    /**
     * Single-day form of the range query above; it takes only a start date.
     */
    PendingResult<CheapestRoutesForDatesResult, SkyException> listCheapestRoutesForDates(Place originPlace, Place destinationPlace, SkyDate firstSkyDate, boolean directFlightsOnly);

    PendingResult<BrowseCalendarEstimatesResult, SkyException> listCalendarEstimates(Place originPlace, Place destinationPlace, SkyDate firstSkyDate, SkyDate secondSkyDate, boolean directFlightsOnly);
}
