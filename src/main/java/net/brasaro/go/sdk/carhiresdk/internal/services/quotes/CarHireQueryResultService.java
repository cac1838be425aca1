/*
 * Declares the one call that fetches car-hire quotes for a search and returns them as a
 * CarHireQueryResultDto.
 */
package net.brasaro.go.sdk.carhiresdk.internal.services.quotes;

import java.util.concurrent.CancellationException;

import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.CarHireQueryResultDto;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.CancellationToken;

public interface CarHireQueryResultService {
    /**
     * Every argument is a string, driversAge included, so callers format dates, times and age
     * themselves; CancellationException is unchecked and must be caught apart from SkyException.
     */
    CarHireQueryResultDto pollQuotes(String market,
                                     String pickUpPlace,
                                     String dropOffPlace,
                                     String pickUpDate,
                                     String dropOffDate,
                                     String pickUpTime,
                                     String dropOffTime,
                                     String driversAge,
                                     String channel,
                                     CancellationToken cancellationToken)
            throws SkyException, CancellationException;
}
