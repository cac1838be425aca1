package net.brasaro.go.sdk.flightssdk.clients;

import net.brasaro.app.domain.common.repository.ClientBase;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForDatesResult;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForPlacesResult;
import net.brasaro.go.sdk.flightssdk.model.browse.BrowseCalendarEstimatesResult;
import net.brasaro.go.sdk.common.polling.PendingResult;

/**
 * Browse queries for cheapest routes and calendar price estimates between two places. Each call
 * returns a PendingResult with SkyException as its error type.
 */
public interface BrowseClient extends ClientBase {
    PendingResult<CheapestRoutesForDatesResult, SkyException> getCheapestRoutesForDates(Place placeFrom, Place placeTo, SkyDate start, SkyDate end, boolean nonStop);

    /**
     * Single-day form of the range query above; it takes only a start date.
     */
    PendingResult<CheapestRoutesForDatesResult, SkyException> getCheapestRoutesForDate(Place placeFrom, Place placeTo, SkyDate start, boolean nonStop);

    /**
     * Cheapest routes where one side is wider than a city or airport (a country, or anywhere as the
     * destination); the end date may be null.
     */
    PendingResult<CheapestRoutesForPlacesResult, SkyException> getCheapestRoutesForPlaces(Place placeFrom, Place placeTo, SkyDate start, SkyDate end, boolean nonStop);

    PendingResult<BrowseCalendarEstimatesResult, SkyException> getCalendarEstimates(Place placeFrom, Place placeTo, SkyDate start, SkyDate end, boolean nonStop);
}
