/*
 * Fetches one page of accommodations by building a GET URL from culture settings and the search
 * config, executing it with a cancellation token, and parsing the body into an AccommodationsDto.
 * Both public overloads go through getData; the one without lastUpdate passes a sentinel so no
 * last_update parameter is sent. Network failures, non-success statuses and parse errors are
 * turned into SkyException types.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.accomodations;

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
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.AccommodationsDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.enums.FilterType;
import net.brasaro.go.sdk.hotelssdk.internal.util.HotelsUriBuilder;
import net.brasaro.go.sdk.hotelssdk.internal.util.ServicesUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

/**
 * Class represents the implementation of the accommodations service for Hotels vertical.
 */
public class HotelsAccommodationsServiceImpl extends ServiceBase<HotelsServiceConfig>
        implements HotelsAccommodationsService {

    private static final String TAG = "HotelsAccommodationsSer";

    /**
     * Formats check-in and check-out as yyyy-MM-dd for the sd and ed query parameters.
     */
    SimpleDateFormat formatter;

    private ACGConfigurationRepository acgConfigurationRepository;

    public HotelsAccommodationsServiceImpl(String baseUrl, JsonParser jsonParser, HttpAdapter httpAdapter,
                                           HotelsServiceConfig supportDataServiceConfig, ACGConfigurationRepository acgConfigurationRepository) {
        super(baseUrl, jsonParser, httpAdapter, supportDataServiceConfig);
        formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    @Override
    public AccommodationsDto getAccommodations(AccommodationConfig accConfig, CultureSettings cultureSettings, CancellationToken cancellationToken, int offset, int size) throws SkyException, CancellationException {
        // Long.MIN_VALUE marks "no previous update", and getData then omits last_update from the
        // query.
        return getData(accConfig, cultureSettings, cancellationToken, Long.MIN_VALUE, offset, size);
    }

    @Override
    public AccommodationsDto getAccommodations(AccommodationConfig accConfig, CultureSettings cultureSettings, CancellationToken cancellationToken, long lastUpdate, int offset, int size) throws SkyException, CancellationException {
        return getData(accConfig, cultureSettings, cancellationToken, lastUpdate, offset, size);
    }

    private AccommodationsDto getData(AccommodationConfig accConfig, CultureSettings cultureSettings, CancellationToken cancellationToken, long lastUpdate, int offset, int size) throws SkyException, CancellationException {

        // Locale and market are swapped for fallbacks through ServicesUtil when the culture
        // settings need it, before they go into the path.
        String locale = ServicesUtil.getFallbackLocaleIfNeeded(cultureSettings.getLocale());
        String market = ServicesUtil.getFallbackMarketIfNeeded(cultureSettings.getMarket());

        HttpResponse response;

        try {
            // Path segments are positional (market, then locale, currency and query id), so their
            // order must match the service route. The apikey value is read from the ACG
            // configuration repository.
            HotelsUriBuilder builder = new HotelsUriBuilder()
                    .setBaseUri(baseUrl)
                    .addPathParameter("hbe-bellboy")
                    .addPathParameter("hotels")
                    .addPathParameter("accommodations")
                    .addPathParameter("v4.1")
                    .addPathParameter(market)
                    .addPathParameter(locale)
                    .addPathParameter(cultureSettings.getCurrency())
                    .addPathParameter(accConfig.getQueryId())
                    .addQueryParameter("offset", String.valueOf(offset))
                    .addQueryParameter("limit", String.valueOf(size))
                    .addQueryParameter("q", "o_" + accConfig.getQueryId())
                    .addQueryParameter("sd", formatter.format(accConfig.getCheckIn()))
                    .addQueryParameter("ed", formatter.format(accConfig.getCheckOut()))
                    .addQueryParameter("na", String.valueOf(accConfig.getGuestsNumber()))
                    .addQueryParameter("nr", String.valueOf(accConfig.getRoomsNumber()))
                    .addQueryParameter("image_limit", String.valueOf(accConfig.getImageNumber()))
                    .addQueryParameter("image_sizes", accConfig.isHighRes() ? "retina" :
                            "default")
                    .addQueryParameter("execution_mode", "partial")
                    .addQueryParameter("partner_sorting_mode", "performance")
                    .addQueryParameter("filter", "[\"price\", \"category\", \"mealplan\", " +
                            "\"cancellation_policy\", \"district\", \"city\", \"amenities\", " +
                            "\"accomodationtype\", \"accomodationchain\"]")
                    .addQueryParameter("ofi", "on")
                    .addQueryParameter("reviews_provider", "1")
                    .addQueryParameter("apikey", acgConfigurationRepository.getString(R.string.hotels_bellboy_api_key));

            // Set only on follow-up requests, so the server returns just what changed since that
            // update.
            if (lastUpdate != Long.MIN_VALUE) {
                builder.addQueryParameter("last_update", String.valueOf(lastUpdate));
            }

            SortAndFilterConfig sortAndFilterConfig = accConfig.getSortAndFilterConfig();
            if (sortAndFilterConfig != null) {
                // Each filter value becomes its own repeated f_<type> parameter, so two values for
                // one type produce two parameters with the same name.
                for (FilterType filterType : sortAndFilterConfig.getFilterTypes()) {
                    for (String value : sortAndFilterConfig.getFiltersForType(filterType)) {
                        builder.addQueryParameter("f_" + filterType.getValue(), value);
                    }
                }

                // Sort column and order are sent only when a sort-and-filter config is present,
                // and getSortConfig must then be non-null.
                builder.addQueryParameter("sort_column", String.valueOf(sortAndFilterConfig.getSortConfig().getColumn().getValue()))
                        .addQueryParameter("sort_order", String.valueOf(sortAndFilterConfig.getSortConfig().getOrder().getValue()));
            }

            HttpRequest httpAccommodations = new HttpRequest(
                    builder.toString(), HttpMethod.GET);
            response = httpAdapter.execute(httpAccommodations, cancellationToken);

        } catch (SocketTimeoutException e) {
            Log.e(TAG, e.toString(), e);
            throw new SkyException(SkyErrorType.SOCKET_TIMEOUT, e);
        } catch (IOException e) {
            Log.e(TAG, e.toString(), e);
            throw new SkyException(SkyErrorType.NETWORK, e);
        }

        // Checked before the body is read, so a cancelled request does not pay for parsing.
        throwIfCancelled(cancellationToken, response);

        AccommodationsDto result = null;

        if (response.isSuccess()) {
            try {
                // The inner finally closes the response whether or not parsing succeeds.
                try {
                    result = jsonParser.readValue(
                            response.getBody(), AccommodationsDto.class);
                } finally {
                    response.close();
                }
            } catch (JsonMappingException e) {
                Log.e(TAG, e.toString(), e);
                return result;
            } catch (IOException e) {
                e.printStackTrace();
                throw new SkyException(SkyErrorType.SERVICE, e);
            } catch (Exception e) {
                e.printStackTrace();
                throw new SkyException(SkyErrorType.JSON_DESERIALIZATION, e);
            }
            // A second check catches cancellation that happened during parsing.
            if (cancellationToken != null)
                cancellationToken.throwIfCancelled();
        } else {
            // For a non-success status the body is read only to enrich the error. If reading it
            // fails, responseContent stays null and the SERVICE error still carries the HTTP
            // status.
            String responseContent = null;
            try {
                try {
                    responseContent = StreamHelper.readString(
                            response.getBody());
                } finally {
                    response.close();
                }
            } catch (IOException ignore) {
            }
            throw new SkyException(SkyErrorType.SERVICE,
                    response.getStatus(), responseContent);
        }
        return result;

    }
}
