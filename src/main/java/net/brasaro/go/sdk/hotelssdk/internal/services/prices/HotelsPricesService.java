package net.brasaro.go.sdk.hotelssdk.internal.services.prices;

import java.util.concurrent.CancellationException;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.CancellationToken;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.PricesDto;

/**
 * Service to fetch hotel prices and related information.
 */
public interface HotelsPricesService {
    /**
     * Get full hotel prices information.
     */
    PricesDto getPrices(PricesConfig pricesConfig, CultureSettings cultureSettings, CancellationToken cancellationToken)
            throws SkyException, CancellationException;

    /**
     * Get price-only hotel prices information, optionally limited to updates after the given timestamp.
     */
    PricesDto getPricesPriceOnly(PricesConfig pricesConfig, CultureSettings cultureSettings, CancellationToken cancellationToken, long lastUpdateTimestamp)
            throws SkyException, CancellationException;
}
