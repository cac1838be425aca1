/*
 * Declares the contract for running a price search and getting a PriceSearchResult back. Both
 * methods take currency, locale, market, request headers and a Cancellable. Both can end in a
 * SkyException or a CancellationException, so callers must handle each. The first takes the
 * repetition count and id as strings, the second as ints, together with legs, cabin class, a
 * paging token and further options.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices.search;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.AdsCreativePreview;
import net.brasaro.go.network.async.Cancellable;
import net.brasaro.go.sdk.flightssdk.model.Leg;

public interface PriceSearchService {

    /**
     * Minimal search: besides the shared arguments it takes the new-search and useApollo flags and
     * the apolloH value, with repetition values passed as strings.
     */
    PriceSearchResult searchPrices(String currency,
                                   String locale,
                                   String market,
                                   Cancellable cancellable,
                                   Map<String, String> headers,
                                   String repetitionsCountString,
                                   String repetitionIdString,
                                   boolean isNewSearch,
                                   boolean useApollo,
                                   String apolloH)
            throws SkyException, CancellationException;

    /**
     * Full search: adds the legs to price, cabin class, upgrade count, on-ground time, paging
     * token, sort reference, search and extra options and a creative preview, with repetitions as
     * ints.
     */
    PriceSearchResult searchPricesWithOptions(String currency,
                                              String locale,
                                              String market,
                                              String inCabinClass,
                                              List<Leg> dataLegs,
                                              int repetitionsCount,
                                              int repetitionId,
                                              int upgradesCount,
                                              String onGroundTime,
                                              Cancellable cancellable,
                                              String pagingToken,
                                              Map<String, String> headers,
                                              String flightsPricesSortREF,
                                              boolean isNewSearch,
                                              String apolloH,
                                              String searchOption,
                                              String extraOption,
                                              boolean useApollo,
                                              AdsCreativePreview creativePreviewId)
            throws SkyException, CancellationException;
}
