/*
 * Builds the flights service clients (autosuggest, prices, geo and browse) from one
 * FlightsServiceConfig and FlightsFactory, and serves as the culture settings repository. The
 * constructor builds every client except browse at once, and they share one deserializer,
 * executor, pricing factory, network config and time zone translator. Browse is built lazily
 * through a memoizing Supplier on its first use. setCultureSettings stores the culture and
 * forwards it to the prices and geo clients, and to browse only once it exists.
 */
package net.brasaro.go.sdk.flightssdk;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import net.brasaro.app.domain.common.culture.CultureSettingsRepository;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggageDimensionsMappers.FromResponseDtoToEntity;
import net.brasaro.go.network.config.NetworkConfig;
import net.brasaro.go.network.json.Deserializer;
import net.brasaro.go.platform.flights.presenter.search.CircuitBreakerInterceptor;
import net.brasaro.go.sdk.common.network.SquareOkHttpAdapter;
import net.brasaro.go.sdk.common.parser.JacksonJsonParser;
import net.brasaro.go.sdk.flightssdk.clients.AutoSuggestClient;
import net.brasaro.go.sdk.flightssdk.clients.BrowseClient;
import net.brasaro.go.sdk.flightssdk.internal.clients.BrowseClientImpl;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsModelConverterFactoryImpl;
import net.brasaro.go.sdk.flightssdk.internal.services.browse.BrowseServiceImpl;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;
import net.brasaro.go.sdk.flightssdk.clients.PricesClientRx;
import net.brasaro.go.sdk.flightssdk.impl.services.autosuggest.AutosuggestApiImpl;
import net.brasaro.go.sdk.flightssdk.impl.services.geo.GeoApiImpl;
import net.brasaro.go.sdk.flightssdk.geo.AutoSuggestClientImpl;
import net.brasaro.go.sdk.flightssdk.geo.FlightsPricesClient;
import net.brasaro.go.sdk.flightssdk.geo.GeoClientImpl;
import net.brasaro.go.sdk.flightssdk.geo.GeoClientRxImpl;
import net.brasaro.go.sdk.flightssdk.geo.PricesClientImpl;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactory;
import net.brasaro.go.sdk.flightssdk.internal.factory.PricingFactory;
import net.brasaro.go.sdk.flightssdk.internal.model.PropositionMapper;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl.PricesRepository;
import net.brasaro.go.sdk.flightssdk.internal.util.MapConductorLegsAndCarrierSafetyToEntity;
import net.brasaro.go.sdk.flightssdk.internal.util.MapPluginDtosToSimpleMessageWidgets;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public class FlightsClient implements CultureSettingsRepository {

	/**
	 * Not final, because setCultureSettings replaces it; the lazy browse client reads this field
	 * at the moment it is built.
	 */
	private CultureSettings cultureSettings;

	private final ACGConfigurationRepository acgConfigurationRepository;

	private final PricesClientRx pricesClient;

	private final GeoClientRx geoClient;

	/**
	 * setCultureSettings never passes a new culture to this client, so it keeps the one given at
	 * construction.
	 */
	private AutoSuggestClient autoSuggestClient;

	/**
	 * Suppliers.memoize runs the lambda on the first get and returns that same instance on every
	 * later get.
	 */
	private final Supplier<BrowseClient> browseClient;

	// Set as the browse client is first built; culture changes reach it only from then on
	private volatile boolean browseClientBuilt;

	public FlightsClient(CultureSettings cultureSettings,
	                     FlightsServiceConfig flightsServiceConfig,
	                     FlightsConstants flightsConstants,
	                     FlightsFactory flightsFactory,
	                     HttpClientBuilderFactory httpClientBuilderFactory,
	                     CircuitBreakerInterceptor circuitBreakerInterceptor,
	                     FromResponseDtoToEntity baggageDimensionsMapper,
	                     PropositionMapper propositionMapper,
	                     Provider<PricesRepository> pricesRepositoryProvider,
	                     MapPluginDtosToSimpleMessageWidgets mapper,
	                     ACGConfigurationRepository acgConfigurationRepository,
	                     MapConductorLegsAndCarrierSafetyToEntity carrierSafetyToEntity) {

		this.cultureSettings = cultureSettings;

		this.acgConfigurationRepository = acgConfigurationRepository;

		// The result of createCultureProvider serves as the DTO deserializer, shared by the
		// autosuggest and geo APIs.
		Deserializer dtoDeserializer = flightsFactory.createCultureProvider();
		// One executor runs background work for every client built here, including the lazy browse
		// client.
		ExecutorService executor = flightsFactory.createExecutor();
		PricingFactory pricingFactory = flightsFactory.createPricingFactory();
		// One NetworkConfig supplies timeouts for the autosuggest, geo and browse HTTP clients,
		// and cache settings for the clients built by the factory.
		NetworkConfig networkConfig = toNetworkConfig(flightsServiceConfig);
		TimeZoneTranslator timeZoneTranslator = flightsFactory.getTimeZoneTranslator();

		// GENERAL AUTOSUGGEST
		AutosuggestApiImpl autosuggestApi = new AutosuggestApiImpl(flightsServiceConfig.getMarket(),
				dtoDeserializer, flightsFactory.createClientWithInterceptor(networkConfig, httpClientBuilderFactory, circuitBreakerInterceptor));

		// Only autosuggest's HTTP client gets the circuit breaker interceptor, and this is the
		// only client built with rtlEnabled set to true.
		autoSuggestClient = new AutoSuggestClientImpl(autosuggestApi, executor, cultureSettings, pricingFactory, true);

		// PRICES API

		PricesRepository pricesApiV3RepositoryRx = pricesRepositoryProvider.get();

		// Prices go through the injected repository rather than an HTTP client built here, and the
		// provider is asked only once, during construction.
		PricesClientImpl pricesClient = new PricesClientImpl(pricesApiV3RepositoryRx, executor,
				cultureSettings, flightsServiceConfig, flightsConstants,
				flightsFactory.createTaskFactory(), pricingFactory, false, baggageDimensionsMapper, propositionMapper, mapper, acgConfigurationRepository, carrierSafetyToEntity);

		// The field holds the FlightsPricesClient wrapper, so getPricesClient and culture updates
		// both go to the wrapper, not to the inner PricesClientImpl.
		this.pricesClient = new FlightsPricesClient(pricesClient);

		// GEO API

		GeoApiImpl geoClient = new GeoApiImpl(flightsServiceConfig.getCurrency(),
				dtoDeserializer, flightsFactory.createClient(networkConfig, httpClientBuilderFactory));

		// Geo gets a plain HTTP client with no circuit breaker, wrapped twice: GeoClientImpl
		// around the API, then GeoClientRxImpl around that.
		this.geoClient = new GeoClientRxImpl(new GeoClientImpl(geoClient, executor, cultureSettings, pricingFactory, timeZoneTranslator, false));

		// BROWSE API (the older calendar screen's prices), built at its first use on the flights base URL geo uses, the
		// client id as its channel, uncached (the geo and autosuggest clients cache in the configured directory), in the
		// culture held at that use
		this.browseClient = Suppliers.memoize(() -> {
			// The flag is set on the same first get that builds the client; setCultureSettings
			// checks it so that it never triggers the build itself.
			browseClientBuilt = true;
			// The proxy address and port come from the service config; only the three timeouts are
			// read from the shared NetworkConfig.
			return new BrowseClientImpl(new BrowseServiceImpl(flightsServiceConfig.getCurrency(), new JacksonJsonParser(),
				new SquareOkHttpAdapter(httpClientBuilderFactory.create(), flightsServiceConfig.getProxyAddress(), flightsServiceConfig.getProxyPort(),
						networkConfig.getConnectTimeout(), networkConfig.getReadTimeout(), networkConfig.getWriteTimeout(), null, 0),
				flightsServiceConfig.getClientId()), executor, this.cultureSettings, flightsServiceConfig, new FlightsModelConverterFactoryImpl(), false);
		});

	}

	/**
	 * The HTTP executors take their timeouts and cache from the service config.
	 */
	private static NetworkConfig toNetworkConfig(FlightsServiceConfig config) {
		NetworkConfig networkConfig = new NetworkConfig();
		networkConfig.setConnectTimeout(config.getNetworkConnectTimeoutInMs());
		networkConfig.setReadTimeout(config.getNetworkReadTimeoutInMs());
		networkConfig.setWriteTimeout(config.getNetworkWriteTimeoutInMs());
		networkConfig.setCacheDirectory(config.getCacheDirectory());
		networkConfig.setCacheSize(config.getCacheSizeBytes());
		return networkConfig;
	}

	/**
	 * Stores the new culture and pushes it to the prices, geo and browse clients. getCultureSettings
	 * returns the stored value.
	 */
	@Override
	public void setCultureSettings(CultureSettings cultureSettings) {
		// The culture is stored before it is forwarded, so a browse client built during or after
		// this call picks up the new value.
		this.cultureSettings = cultureSettings;
		pricesClient.setCultureSettings(cultureSettings);
		geoClient.setCultureSettings(cultureSettings);
		// An unbuilt browse client takes the stored culture when first used; building it here would move its
		// network set-up to the graph's start, where the platform module sets the first culture
		if (browseClientBuilt) {
			// Once the client is built, get returns the memoized instance, so this line only
			// forwards the culture.
			browseClient.get().updateCultureSettings(cultureSettings);
		}
	}

	/**
	 * A fixed label that does not depend on the service config.
	 */
	public String getVersion() {
		return "v3";
	}

	public String getFullVersion() {
		return "v3.0";
	}

	public AutoSuggestClient getAutoSuggestClient() {
		return autoSuggestClient;
	}

	@Override
	public CultureSettings getCultureSettings() {
		return cultureSettings;
	}

	public GeoClientRx getGeoClient() {
		return geoClient;
	}

	public PricesClientRx getPricesClient() {
		return pricesClient;
	}

	/**
	 * The first call builds the browse client and its HTTP client, and marks it as built so later
	 * culture changes reach it.
	 */
	public BrowseClient getBrowseClient() {
		return browseClient.get();
	}
}
