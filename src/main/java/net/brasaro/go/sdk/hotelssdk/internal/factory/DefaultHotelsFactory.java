/*
 * Supplies the hotels SDK's model converter factory and HTTP adapter, passing the injected
 * CommaProvider through to the converters.
 */
package net.brasaro.go.sdk.hotelssdk.internal.factory;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.factory.DefaultFactory;
import net.brasaro.go.sdk.common.network.HttpAdapter;

public class DefaultHotelsFactory extends DefaultFactory implements HotelsFactory {

    CommaProvider commaProvider;

    public DefaultHotelsFactory(CommaProvider commaProvider) {
        super();
        this.commaProvider = commaProvider;
    }

    @Override
    public HotelsModelConverterFactory getModelConverterFactory() {
        // A new converter factory is built on every call, each sharing the same CommaProvider.
        return new HotelsModelConverterFactoryImpl(commaProvider);
    }

    @Override
    public HttpAdapter getHttpAdapter(BaseServiceConfig baseServiceConfig, HttpClientBuilderFactory httpClientBuilderFactory) {

        // Builds the OkHttp-based adapter through the DefaultFactory helper, using a fresh client
        // builder from the supplied factory.
        return createSquareOkHttpAdapter(baseServiceConfig, httpClientBuilderFactory.create());
    }
}
