/*
 * Builds the accommodations and prices hotel search clients from one set of shared dependencies
 * and exposes them as Rx clients. The constructor takes the HTTP adapter, JSON parser, executor
 * and converter factory from HotelsFactory once. For each search type it then builds a service, a
 * callback-style client on top of it, and an Rx wrapper around that client, and it keeps only the
 * wrappers. Culture setting changes are forwarded to both wrappers, while getCultureSettings
 * answers from the value given to the constructor.
 */
package net.brasaro.go.sdk.hotelssdk;

import java.util.concurrent.ExecutorService;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.app.domain.common.repository.ClientBase;
import net.brasaro.go.sdk.common.factory.PollTimerFactory;
import net.brasaro.go.sdk.common.network.HttpAdapter;
import net.brasaro.go.sdk.common.parser.JsonParser;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsAccommodationsClientRx;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsPricesClientRx;
import net.brasaro.go.sdk.hotelssdk.internal.clients.HotelsAccommodationsClientImpl;
import net.brasaro.go.sdk.hotelssdk.internal.clients.HotelsAccommodationsClientRxImpl;
import net.brasaro.go.sdk.hotelssdk.internal.clients.HotelsPricesClientImpl;
import net.brasaro.go.sdk.hotelssdk.internal.clients.HotelsPricesClientRxImpl;
import net.brasaro.go.sdk.hotelssdk.internal.factory.HotelsFactory;
import net.brasaro.go.sdk.hotelssdk.internal.factory.HotelsModelConverterFactory;
import net.brasaro.go.sdk.hotelssdk.internal.services.accomodations.HotelsAccommodationsServiceImpl;
import net.brasaro.go.sdk.hotelssdk.internal.services.prices.HotelsPricesServiceImpl;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public class HotelsClient implements ClientBase {

    private HotelsAccommodationsClientRx hotelsAccommodationsClientRx;
    private HotelsPricesClientRx hotelsPricesClientRx;
    /**
     * Set only in the constructor; updateCultureSettings passes new settings to the clients but
     * does not replace this field.
     */
    private final CultureSettings cultureSettings;


    /**
     * @param hotelsServiceConfig      The hotels service configuration
     * @param hotelsFactory       The factory class that gets the connections and services to use for the SDK
     * @param cultureSettings     The culture settings, i.e. currency, language & market
     * @param httpClientBuilderFactory builder for http client
     * @param acgConfigurationRepository contains ACG variants
     */
    public HotelsClient(CultureSettings cultureSettings, HotelsServiceConfig hotelsServiceConfig,
                        HotelsFactory hotelsFactory, HttpClientBuilderFactory httpClientBuilderFactory,
                        ACGConfigurationRepository acgConfigurationRepository) {

        this.cultureSettings = cultureSettings;

        // Just the shared or common components are exported at factory level
        HttpAdapter httpAdapter = hotelsFactory.getHttpAdapter(hotelsServiceConfig, httpClientBuilderFactory);
        // The same parser, adapter and executor instances are handed to both services and clients
        // built below.
        JsonParser jsonParser = hotelsFactory.getJsonParser();

        //We need the executor service to run tasks in background threads
        ExecutorService executor = hotelsFactory.getExecutor();

        HotelsModelConverterFactory converterFactory = hotelsFactory.getModelConverterFactory();

        //create the HotelsAccommodationsClient
        HotelsAccommodationsServiceImpl hotelsAccommodationsService = new HotelsAccommodationsServiceImpl(hotelsServiceConfig.getBaseUrl(), jsonParser, httpAdapter, hotelsServiceConfig, acgConfigurationRepository);
        // A poll timer factory is fetched for each client separately through its own call to
        // HotelsFactory.
        PollTimerFactory pollTimerFactory = hotelsFactory.getPollTimerFactory();
        // The false argument is the useHandler flag, which the client passes to TaskRunnerFactory
        // and to the poll timer it creates for each search.
        HotelsAccommodationsClientImpl hotelsAccommodationsClient = new HotelsAccommodationsClientImpl(hotelsAccommodationsService, executor, cultureSettings, hotelsServiceConfig, converterFactory, false, pollTimerFactory);
        // Only the Rx wrapper is kept in a field, so callers can reach the callback client only
        // through it.
        hotelsAccommodationsClientRx = new HotelsAccommodationsClientRxImpl(hotelsAccommodationsClient);

        //create the HotelsPricesClient
        HotelsPricesServiceImpl hotelsPricesService = new HotelsPricesServiceImpl(hotelsServiceConfig.getBaseUrl(), jsonParser, httpAdapter, hotelsServiceConfig, acgConfigurationRepository);
        PollTimerFactory pricesPollTimerFactory = hotelsFactory.getPollTimerFactory();
        // Built the same way as the accommodations client, with the same shared executor, culture
        // settings and converter factory.
        HotelsPricesClientImpl hotelsPricesClient = new HotelsPricesClientImpl(hotelsPricesService, executor, cultureSettings, hotelsServiceConfig, converterFactory, false, pricesPollTimerFactory);
        hotelsPricesClientRx = new HotelsPricesClientRxImpl(hotelsPricesClient);

    }

    /**
     * Get the HotelsAccommodationsClientRx object
     *
     * @return HotelsAccommodationsClientRx
     */
    public HotelsAccommodationsClientRx getHotelsAccommodationsClientRx() {
        return hotelsAccommodationsClientRx;
    }

    /**
     * Get the HotelsPricesClientRx object
     *
     * @return HotelsPricesClientRx
     */
    public HotelsPricesClientRx getHotelsPricesClientRx() {
        return hotelsPricesClientRx;
    }

    @Override
    public void updateCultureSettings(CultureSettings settings) {
        // Both wrappers need the new settings, otherwise accommodations and prices searches would
        // run with different culture settings.
        this.hotelsAccommodationsClientRx.updateCultureSettings(settings);
        this.hotelsPricesClientRx.updateCultureSettings(settings);
    }

    @Override
    public CultureSettings getCultureSettings() {
        // Keeps returning the constructor's settings even after updateCultureSettings has been
        // called.
        return this.cultureSettings;
    }
}
