/*
 * Fetches prices for one hotel with a single GET request and turns the reply into a PricesDto.
 * Both public methods delegate to getData, and differ only in the price-only flag and the
 * last-update value they pass. getData applies the locale and market fallbacks, builds the URL
 * with HotelsUriBuilder, and sends it through the inherited HttpAdapter. It then maps transport,
 * parsing and HTTP-status failures onto SkyException types.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.prices;

import android.util.Log;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.R;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.network.HttpAdapter;
import net.brasaro.go.network.http.HttpMethod;
import net.brasaro.go.sdk.common.network.HttpRequest;
import net.brasaro.go.sdk.common.network.HttpResponse;
import net.brasaro.go.sdk.common.parser.JsonParser;
import net.brasaro.go.sdk.common.polling.CancellationToken;
import net.brasaro.go.sdk.common.services.ServiceBase;
import net.brasaro.go.sdk.common.util.StreamHelper;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.PricesDto;
import net.brasaro.go.sdk.hotelssdk.internal.util.HotelsUriBuilder;
import net.brasaro.go.sdk.hotelssdk.internal.util.ServicesUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public class HotelsPricesServiceImpl extends ServiceBase<HotelsServiceConfig> implements HotelsPricesService {

    private static final String LOG_TAG = "HotelsPricesServiceImpl";
    /**
     * Looked up on every request to supply the apikey query value rather than cached in this
     * class.
     */
    private ACGConfigurationRepository acgConfigurationRepository;

    /**
     * Formats check-in and check-out as zero-padded year-month-day for the sd and ed parameters;
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    public HotelsPricesServiceImpl(String baseUrl, JsonParser jsonParser, HttpAdapter httpAdapter,
                                   HotelsServiceConfig serviceConfig,
                                   ACGConfigurationRepository acgConfigurationRepository) {
        super(baseUrl, jsonParser, httpAdapter, serviceConfig);
        this.acgConfigurationRepository = acgConfigurationRepository;
    }


    @Override
    public PricesDto getPrices(PricesConfig pricesConfig, CultureSettings cultureSettings, CancellationToken cancellationToken)
            throws SkyException, CancellationException {
        // Long.MIN_VALUE is the sentinel for no timestamp, so a full request never carries
        // last_update.
        return getData(pricesConfig, cultureSettings, cancellationToken, false, Long.MIN_VALUE);
    }

    @Override
    public PricesDto getPricesPriceOnly(PricesConfig pricesConfig, CultureSettings cultureSettings, CancellationToken cancellationToken, long lastUpdateTimestamp)
            throws SkyException, CancellationException {
        // Any timestamp other than Long.MIN_VALUE is sent as last_update; passing Long.MIN_VALUE
        // gives a price-only request without it.
        return getData(pricesConfig, cultureSettings, cancellationToken, true, lastUpdateTimestamp);
    }

    private PricesDto getData(PricesConfig pricesConfig, CultureSettings cultureSettings, CancellationToken cancellationToken, boolean priceOnly, long lastUpdateTimestamp)
            throws SkyException, CancellationException {
        // Locale and market must be non-null, because the fallback helpers lower-case them before
        // comparing.
        String locale = cultureSettings.getLocale();
        String market = cultureSettings.getMarket();
        String currency = cultureSettings.getCurrency();

        // For some unsupported locales, such as sk-SK, ca-ES, etc, use en-GB as fallback
        // and for some unsupported markets, such as EH, use UK as fallback
        locale = ServicesUtil.getFallbackLocaleIfNeeded(locale);
        market = ServicesUtil.getFallbackMarketIfNeeded(market);

        final HttpResponse httpResponse;
        try {
            // Produces base/hbe-bellboy/hotels/prices/v4.0/market/locale/currency followed by the
            // query; the builder silently drops any null segment or value, so a null currency
            // leaves that segment out.
            HotelsUriBuilder hotelsUriBuilder = new HotelsUriBuilder()
                    .setBaseUri(this.baseUrl)
                    .addPathParameter("hbe-bellboy")
                    .addPathParameter("hotels")
                    .addPathParameter("prices")
                    .addPathParameter("v4.0")
                    .addPathParameter(market)
                    .addPathParameter(locale)
                    .addPathParameter(currency)
                    .addQueryParameter("hotel_ids", String.valueOf(pricesConfig.getHotelId()))
                    .addQueryParameter("reviews_provider", String.valueOf(1))
                    .addQueryParameter("sd", formatter.format(pricesConfig.getCheckIn()))
                    .addQueryParameter("ed", formatter.format(pricesConfig.getCheckOut()))
                    .addQueryParameter("na", String.valueOf(pricesConfig.getGuestsNumber()))
                    .addQueryParameter("nr", String.valueOf(pricesConfig.getRoomsNumber()))
                    .addQueryParameter("image_sizes",
                            pricesConfig.isHighRes() ? "retina" : "default")
                    .addQueryParameter("execution_mode", "partial")
                    .addQueryParameter("partner_sorting_mode", "performance")
                    .addQueryParameter("apikey",
                            acgConfigurationRepository.getString(R.string.hotels_bellboy_api_key));
            // The optional parameters go last: with priceOnly true and a timestamp of 1200 the
            // query ends in &response=price_only&last_update=1200.
            if (priceOnly)
                hotelsUriBuilder.addQueryParameter("response", "price_only");
            if (lastUpdateTimestamp != Long.MIN_VALUE)
                hotelsUriBuilder.addQueryParameter("last_update", String.valueOf(lastUpdateTimestamp));
            HttpRequest request = new HttpRequest(hotelsUriBuilder.toString(), HttpMethod.GET);

            // SocketTimeoutException is caught before its superclass IOException, so timeouts map
            // to SOCKET_TIMEOUT and every other I/O failure maps to NETWORK.
            httpResponse = httpAdapter.execute(request, cancellationToken);
        } catch (SocketTimeoutException e) {
            Log.e(LOG_TAG, e.toString(), e);
            throw new SkyException(SkyErrorType.SOCKET_TIMEOUT, e);
        } catch (IOException e) {
            Log.e(LOG_TAG, e.toString(), e);
            throw new SkyException(SkyErrorType.NETWORK, e);
        }

        // The inherited cancellation check runs before any body is read or parsed.
        throwIfCancelled(cancellationToken, httpResponse);

        if (httpResponse.isSuccess()) {
            // Stays null if readValue throws, and that null is what the mapping-failure branch
            // returns.
            PricesDto allInOnePricesDto = null;
            try {
                // The inner finally closes the response whether or not parsing succeeds, before
                // the outer catches translate the error.
                try {
                    allInOnePricesDto = jsonParser.readValue(httpResponse.getBody(), PricesDto.class);
                } finally {
                    httpResponse.close();
                }
            } catch (JsonMappingException e) {
                // JsonMappingException is an IOException subclass, so it must be listed first. A
                // reply that does not fit PricesDto is logged and yields null, other I/O errors
                // become SERVICE, and any other exception becomes JSON_DESERIALIZATION.
                Log.e(LOG_TAG, e.toString(), e);
                return allInOnePricesDto;
            } catch (IOException e) {
                e.printStackTrace();
                throw new SkyException(SkyErrorType.SERVICE, e);
            } catch (Exception e) {
                e.printStackTrace();
                throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e);
            }
            // The token is optional; when present, a cancellation during parsing takes precedence
            // over returning the result.
            if (cancellationToken != null) {
                cancellationToken.throwIfCancelled();
            }
            return allInOnePricesDto;
        }

        // On the non-success path the body is read only so it can be attached to the error.
        String responseAsString = null;
        try {
            try {
                responseAsString = StreamHelper.readString(httpResponse.getBody());
            } finally {
                httpResponse.close();
            }
        } catch (IOException e) {
            // Do nothing here.
            // We want to notify the caller with correct Skyscanner mobile error "SkyErrorType.SERVICE".
        }

        // responseAsString is null if reading the body failed, but the status code is included
        // either way.
        throw new SkyException(SkyErrorType.SERVICE, httpResponse.getStatus(),
                responseAsString);
    }

}
