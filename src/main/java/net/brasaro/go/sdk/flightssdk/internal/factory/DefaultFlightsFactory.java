package net.brasaro.go.sdk.flightssdk.internal.factory;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.factory.DefaultFactory;
import net.brasaro.go.sdk.common.network.HttpAdapter;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.go.sdk.flightssdk.internal.util.UtcTimeZoneTranslator;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

import okhttp3.OkHttpClient;

import rx.functions.Func0;

/**
 * Default wiring for the flights SDK. Converters and the UTC time zone translator are new on each
 * call. Each service gets its own OkHttp adapter, built from its own fresh builder.
 */
public class DefaultFlightsFactory extends DefaultFactory implements FlightsFactory {

    @Override
    public FlightsModelConverterFactory getModelConverterFactory() {
        return new FlightsModelConverterFactoryImpl();
    }

    @Override
    public TimeZoneTranslator getTimeZoneTranslator() {
        return new UtcTimeZoneTranslator();
    }

    @Override
    public Func0<String> activeExperimentsCookieValueResolver() {
        return new Func0<String>() {
            @Override
            public String call() {
                // Always null, so this factory never supplies an active-experiments cookie value.
                return null;
            }
        };
    }

    @Override
    public HttpAdapter getHttpAdapterForAutosuggest(BaseServiceConfig config, HttpClientBuilderFactory clientBuilderFactory) {
        OkHttpClient.Builder clientBuilder = clientBuilderFactory.create();
        return createSquareOkHttpAdapter(config, clientBuilder);
    }

    @Override
    public HttpAdapter getHttpAdapterForFps(BaseServiceConfig config, HttpClientBuilderFactory clientBuilderFactory, PerimeterXClientDecorator perimeterXClientDecorator, ACGConfigurationRepository abConfigRepository) {
        // A fresh builder per call keeps the PerimeterX interceptor on the FPS client only; the
        // other adapters never see it.
        OkHttpClient.Builder clientBuilder = clientBuilderFactory.create();

        // The decorator is optional. The flag is read only when a decorator is present, so
        // abConfigRepository may be null only when the decorator is null too.
        if (perimeterXClientDecorator != null && abConfigRepository.getBoolean(net.brasaro.go.R.string.config_px_conductor_enabled)) {
            // Must run before createSquareOkHttpAdapter, which builds the client from this
            // builder.
            perimeterXClientDecorator.decorate(clientBuilder);
        }
        return createSquareOkHttpAdapter(config, clientBuilder);
    }

    @Override
    public HttpAdapter getHttpAdapterForBrowse(BaseServiceConfig config, HttpClientBuilderFactory clientBuilderFactory) {
        OkHttpClient.Builder clientBuilder = clientBuilderFactory.create();
        return createSquareOkHttpAdapter(config, clientBuilder);
    }

    @Override
    public HttpAdapter getHttpAdapterForGeo(BaseServiceConfig config, HttpClientBuilderFactory clientBuilderFactory) {
        OkHttpClient.Builder clientBuilder = clientBuilderFactory.create();
        return createSquareOkHttpAdapter(config, clientBuilder);
    }
}
