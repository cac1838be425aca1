package net.brasaro.go.sdk.carhiresdk.clients;

import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResult;

/**
 * Polls the car hire quotes of a search. Written from CarHirePollingDataHandlerImpl, its caller.
 */
public interface CarHireQueryResultClient {

    SimplePendingPollResult<CarHireQueryResult, SkyException> listQuotes(CarHireSearchConfig config);
}
