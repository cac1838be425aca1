/*
 * Supplies the flights SDK's objects: network plumbing, converters, a time zone translator and
 * HTTP adapters for the autosuggest, FPS, browse and geo services. Most FlightsFactory methods
 * forward to a held FlightsFactoryImpl, while the executor and translator come from this class and
 * its base. Each adapter method asks the given builder factory for an OkHttp builder and passes it
 * with the config to the inherited createSquareOkHttpAdapter. The FPS variant may decorate the
 * builder first.
 */
package net.brasaro.go.sdk.flightssdk.internal.factory;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.factory.DefaultFactory;
import net.brasaro.go.sdk.common.network.HttpAdapter;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.go.sdk.flightssdk.internal.util.UtcTimeZoneTranslator;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

import java.util.concurrent.ExecutorService;

import net.brasaro.go.network.client.TaskFactory;
import net.brasaro.go.network.config.NetworkConfig;
import net.brasaro.go.network.http.HttpExecutor;
import net.brasaro.go.network.json.Deserializer;
import net.brasaro.go.platform.flights.presenter.search.CircuitBreakerInterceptor;

import okhttp3.OkHttpClient;

import rx.functions.Func0;

public class DefaultFlightsFactory extends DefaultFactory implements FlightsFactory {

    /**
     * The network plumbing of FlightsFactory (deserializer, task factory, HTTP executors) is the
     * default one; the executor is this factory's own pool.
     */
    private final FlightsFactoryImpl networkDependencies = new FlightsFactoryImpl();

    /**
     * Does not forward to networkDependencies; each call returns whatever the inherited
     * getExecutor gives.
     */
    @Override
    public ExecutorService createExecutor() {
        return getExecutor();
    }

    /**
     * Forwards to networkDependencies, as do the four overrides after it, so their results match
     * those of a plain FlightsFactoryImpl.
     */
    @Override
    public Deserializer createCultureProvider() {
        return networkDependencies.createCultureProvider();
    }

    @Override
    public TaskFactory createTaskFactory() {
        return networkDependencies.createTaskFactory();
    }

    @Override
    public PricingFactory createPricingFactory() {
        return networkDependencies.createPricingFactory();
    }

    @Override
    public HttpExecutor createClientWithInterceptor(NetworkConfig networkConfig, HttpClientBuilderFactory httpClientBuilderFactory, CircuitBreakerInterceptor circuitBreakerInterceptor) {
        return networkDependencies.createClientWithInterceptor(networkConfig, httpClientBuilderFactory, circuitBreakerInterceptor);
    }

    @Override
    public HttpExecutor createClient(NetworkConfig networkConfig, HttpClientBuilderFactory httpClientBuilderFactory) {
        return networkDependencies.createClient(networkConfig, httpClientBuilderFactory);
    }

    /**
     * Returns a new converter factory on each call. That factory has no fields, so callers may
     * keep or drop it freely.
     */
    public FlightsModelConverterFactory getModelConverterFactory() {
        return new FlightsModelConverterFactoryImpl();
    }

    @Override
    public TimeZoneTranslator getTimeZoneTranslator() {
        // Creates a new UtcTimeZoneTranslator on each call rather than sharing one instance.
        return new UtcTimeZoneTranslator();
    }

    /**
     * The returned resolver always yields null, so any caller using it must accept a missing
     * experiments cookie value.
     */
    public Func0<String> activeExperimentsCookieValueResolver() {
        return new Func0<String>() {
            @Override
            public String call() {
                return null;
            }
        };
    }

    /**
     * Asks the builder factory for a builder and hands it undecorated, with the config, to the
     * inherited adapter helper.
     */
    public HttpAdapter getHttpAdapterForAutosuggest(BaseServiceConfig config, HttpClientBuilderFactory clientBuilderFactory) {
        OkHttpClient.Builder clientBuilder = clientBuilderFactory.create();
        return createSquareOkHttpAdapter(config, clientBuilder);
    }

    /**
     * The builder is decorated before it reaches createSquareOkHttpAdapter, so the decorator's
     * changes are part of the adapter's client.
     */
    public HttpAdapter getHttpAdapterForFps(BaseServiceConfig config, HttpClientBuilderFactory clientBuilderFactory, PerimeterXClientDecorator perimeterXClientDecorator, ACGConfigurationRepository abConfigRepository) {
        OkHttpClient.Builder clientBuilder = clientBuilderFactory.create();

        // The null check short-circuits, so abConfigRepository is read only when a decorator is
        // given, and it must then not be null. Decoration needs both a decorator and a true value
        // for the config flag.
        if (perimeterXClientDecorator != null && abConfigRepository.getBoolean(net.brasaro.go.R.string.config_px_conductor_enabled)) {
            perimeterXClientDecorator.decorate(clientBuilder);
        }
        return createSquareOkHttpAdapter(config, clientBuilder);
    }

    /**
     * Built the same way as the autosuggest adapter, with no decoration.
     */
    public HttpAdapter getHttpAdapterForBrowse(BaseServiceConfig config, HttpClientBuilderFactory clientBuilderFactory) {
        OkHttpClient.Builder clientBuilder = clientBuilderFactory.create();
        return createSquareOkHttpAdapter(config, clientBuilder);
    }

    public HttpAdapter getHttpAdapterForGeo(BaseServiceConfig config, HttpClientBuilderFactory clientBuilderFactory) {
        OkHttpClient.Builder clientBuilder = clientBuilderFactory.create();
        return createSquareOkHttpAdapter(config, clientBuilder);
    }
}
