/*
 * Declares the hotel prices entry point: getPrices takes a PricesConfig and returns a pending poll
 * result that yields a PricesResult or a SkyException.
 */
package net.brasaro.go.sdk.hotelssdk.clients;

import net.brasaro.app.domain.common.repository.ClientBase;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResult;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.model.prices.PricesResult;

public interface HotelsPricesClient extends ClientBase {
    SimplePendingPollResult<PricesResult, SkyException> getPrices(PricesConfig config);
}
