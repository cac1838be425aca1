/*
 * Supplies the flights SDK with app-specific parts: a time zone translator, an experiments cookie
 * resolver, and one OkHttp-backed HttpAdapter for each of four services. Each adapter method takes
 * a builder from the given factory, adds a logging interceptor tagged with the service name and a
 * config string resource, and passes the builder to the inherited createSquareOkHttpAdapter. The
 * pricing adapter also lets the PerimeterX decorator change the builder when a config flag is on.
 * All interceptors share the same CurrentTime and interceptor factory.
 */
package net.brasaro.app.domain.common.networking;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.go.configuration.mapping.FlightsSdkExperimentMapper;
import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.network.HttpAdapter;
import net.brasaro.go.sdk.flightssdk.internal.factory.DefaultFlightsFactory;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptorFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import rx.functions.Func0;

public class GoAppFlightsSdkFactory extends DefaultFlightsFactory {

    private final TimeZoneTranslator timeZoneTranslator;
    private final FlightsSdkExperimentMapper flightsSdkExperimentMapper;
    private final CurrentTime currentTime;
    /**
     * Not final, but only assigned in the constructor; every adapter method relies on it being
     * non-null.
     */
    private HttpNetworkLoggingInterceptorFactory httpNetworkLoggingInterceptorFactory;

    public GoAppFlightsSdkFactory(TimeZoneTranslator timeZoneTranslator,
                                  FlightsSdkExperimentMapper flightsSdkExperimentMapper,
                                  CurrentTime currentTime,
                                  HttpNetworkLoggingInterceptorFactory httpNetworkLoggingInterceptorFactory) {
        this.timeZoneTranslator = timeZoneTranslator;
        this.flightsSdkExperimentMapper = flightsSdkExperimentMapper;
        this.currentTime = currentTime;
        this.httpNetworkLoggingInterceptorFactory = httpNetworkLoggingInterceptorFactory;
    }

    @Override
    public TimeZoneTranslator getTimeZoneTranslator() {
        return timeZoneTranslator;
    }

    @Override
    public HttpAdapter getHttpAdapterForAutosuggest(BaseServiceConfig baseServiceConfig, HttpClientBuilderFactory factory) {
        // Interceptors are added to the builder returned by this call, and that builder is what
        // the adapter is built from.
        OkHttpClient.Builder okHttpClientBuilder = factory.create();
        // Only the resource id is passed on; the interceptor factory decides how that config value
        // is read and used.
        int config_flights_autosuggest_network_logging = net.brasaro.go.R.string.config_flights_autosuggest_network_logging;
        addNetworkLogging(okHttpClientBuilder, "FlightsAutoSuggestService", config_flights_autosuggest_network_logging);
        return createSquareOkHttpAdapter(baseServiceConfig, okHttpClientBuilder);
    }

    @Override
    public HttpAdapter getHttpAdapterForFps(BaseServiceConfig baseServiceConfig, HttpClientBuilderFactory factory, PerimeterXClientDecorator perimeterXClientDecorator, ACGConfigurationRepository acgConfigurationRepository) {
        OkHttpClient.Builder okHttpClientBuilder = factory.create();
        int config_fps_network_logging = net.brasaro.go.R.string.config_fps_network_logging;
        addNetworkLogging(okHttpClientBuilder, "FlightsPricingService", config_fps_network_logging);

        // The null check short-circuits, so the repository is queried only when a decorator
        // exists, and it must be non-null in that case. Logging is added before decoration.
        if (perimeterXClientDecorator != null && acgConfigurationRepository.getBoolean(net.brasaro.go.R.string.config_px_conductor_enabled)) {
            perimeterXClientDecorator.decorate(okHttpClientBuilder);
        }

        return createSquareOkHttpAdapter(baseServiceConfig, okHttpClientBuilder);
    }

    @Override
    public HttpAdapter getHttpAdapterForBrowse(BaseServiceConfig baseServiceConfig, HttpClientBuilderFactory factory) {
        OkHttpClient.Builder okHttpClientBuilder = factory.create();
        int config_browse_network_logging = net.brasaro.go.R.string.config_browse_network_logging;
        addNetworkLogging(okHttpClientBuilder, "BrowseService", config_browse_network_logging);
        return createSquareOkHttpAdapter(baseServiceConfig, okHttpClientBuilder);
    }

    @Override
    public HttpAdapter getHttpAdapterForGeo(BaseServiceConfig baseServiceConfig, HttpClientBuilderFactory factory) {
        OkHttpClient.Builder okHttpClientBuilder = factory.create();
        int config_geo_network_logging = net.brasaro.go.R.string.config_geo_network_logging;
        addNetworkLogging(okHttpClientBuilder, "GeoService", config_geo_network_logging);
        return createSquareOkHttpAdapter(baseServiceConfig, okHttpClientBuilder);
    }

    @Override
    public Func0<String> activeExperimentsCookieValueResolver() {
        // The mapper itself implements Func0<String>, so it is returned directly as the resolver.
        return flightsSdkExperimentMapper;
    }

    /**
     * Shared by all four adapter methods, so overriding this in a subclass changes logging for
     * every service at once.
     */
    protected void addNetworkLogging(OkHttpClient.Builder builder, String tag, int configResId) {
        Interceptor logging = httpNetworkLoggingInterceptorFactory.newInterceptor(tag, configResId, currentTime);
        builder.addInterceptor(logging);
    }
}
