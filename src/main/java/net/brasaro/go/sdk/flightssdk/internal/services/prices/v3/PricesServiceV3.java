/*
 * Declares four polls that all return a ListPricesServiceResultV3 and declare SkyException and
 * CancellationException: two for a search's price list and two for one itinerary's booking
 * details, each in a plain and an ADVS form. The ADVS forms take extra parameters on top of the
 * plain ones, among them the servedBy and etag strings of an earlier answer. Each poll takes a
 * CancellationToken, and the CancellationException it declares is how a cancelled poll ends
 * instead of returning a result.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices.v3;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.CancellationToken;
import net.brasaro.go.sdk.flightssdk.model.Leg;
import net.brasaro.go.sdk.flightssdk.model.advs.AdvsRequestParams;
import net.brasaro.go.sdk.flightssdk.model.advs.AdvsSessionParams;

/**
 * The v3 pricing service: polls a search's price list (plainly, or with the ADVS session and
 * request parameters and the served-by and etag of the previous answer) and an itinerary's booking
 * details. Each poll answers with the parsed body, the merged cookies and a not-modified flag, or
 * throws a SkyException.
 */
public interface PricesServiceV3 {
    /**
     * The search is given field by field, with the passenger counts as ints, rather than as a
     * ready request body; usePostForListPrices is a per-call choice, so each poll of the same
     * search can pass it again.
     */
    ListPricesServiceResultV3 pollListPrices(String channelId, String market, String currency, String locale, List<Leg> legs,
                                             int adults, int children, int infants, String cabinClass, CancellationToken cancellationToken,
                                             String envId, Map<String, String> cookieValues, String travellerContextId,
                                             boolean isTravellerContextEnabled, String viewId, boolean usePostForListPrices)
            throws SkyException, CancellationException;

    /**
     * Takes the parameters of pollListPrices in the same order up to viewId, then the ADVS session
     * parameters, servedBy, etag and the ADVS request parameters, with usePostForListPrices moved
     * to the end.
     */
    ListPricesServiceResultV3 pollListPricesADVS(String channelId, String market, String currency, String locale, List<Leg> legs,
                                                 int adults, int children, int infants, String cabinClass, CancellationToken cancellationToken,
                                                 String envId, Map<String, String> cookieValues, String travellerContextId,
                                                 boolean isTravellerContextEnabled, String viewId, AdvsSessionParams advsSessionParams,
                                                 String servedBy, String etag, AdvsRequestParams advsRequestParams, boolean usePostForListPrices)
            throws SkyException, CancellationException;

    /**
     * Names the itinerary by itineraryId alone, with no market, currency, locale, passengers or
     * viewId.
     */
    ListPricesServiceResultV3 pollBookingDetails(String channelId, String envId, String itineraryId, CancellationToken cancellationToken,
                                                 Map<String, String> cookieValues, String travellerContextId,
                                                 boolean isTravellerContextEnabled, boolean usePostForBookingDetails)
            throws SkyException, CancellationException;

    /**
     * The order differs from pollBookingDetails: servedBy comes before isTravellerContextEnabled
     * and etag comes last, so positional calls must follow this signature and not the plain one.
     */
    ListPricesServiceResultV3 pollBookingDetailsADVS(String channelId, String envId, String itineraryId, CancellationToken cancellationToken,
                                                     Map<String, String> cookieValues, String travellerContextId, String servedBy,
                                                     boolean isTravellerContextEnabled, boolean usePostForBookingDetails, String etag)
            throws SkyException, CancellationException;
}
