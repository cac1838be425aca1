/*
 * Declares three browse queries. Each takes market, currency, locale, origin, destination, two
 * partial dates, a direct-only flag and a cancellation token. Each returns one parsed result or
 * throws SkyException or CancellationException.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.browse;

import java.util.concurrent.CancellationException;

import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.CancellationToken;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.BrowseByDateDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.BrowseByPlaceDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.calendarestimates.CalendarEstimatesDto;

public interface BrowseService {
    /**
     * In BrowseServiceImpl this uses the calendarestimates path kind. It is the only query there
     * that passes an extra true argument to the HTTP adapter.
     */
    CalendarEstimatesDto listCalendarEstimates(String market, String currency, String locale, String originPlace,
                                               String destinationPlace, String outboundPartialDate,
                                               String inboundPartialDate, boolean directOnly,
                                               CancellationToken cancellationToken)
            throws SkyException, CancellationException;

    /**
     * In BrowseServiceImpl this uses the fixed calendar path kind and wraps unexpected exceptions
     * as UNKNOWN_ERROR.
     */
    BrowseByDateDto listCheapestRoutesForDates(String market, String currency, String locale, String originPlace,
                                               String destinationPlace, String outboundPartialDate,
                                               String inboundPartialDate, boolean directOnly,
                                               CancellationToken cancellationToken)
            throws SkyException, CancellationException;

    /**
     * The only query with a caller-chosen kind: placeType fills the path segment where the other
     * two use a fixed word.
     */
    BrowseByPlaceDto listCheapestRoutesForPlaces(String market, String currency, String locale, String originPlace,
                                                 String destinationPlace, String outboundPartialDate,
                                                 String inboundPartialDate, boolean directOnly, String placeType,
                                                 CancellationToken cancellationToken)
            throws SkyException, CancellationException;
}
