package net.brasaro.go.sdk.hotelssdk.internal.factory;

import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.factory.Factory;
import net.brasaro.go.sdk.common.network.HttpAdapter;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

/**
 * Makes what the hotels clients need: the common parts, the model converters and the HTTP
 * adapter for the hotels services.
 */
public interface HotelsFactory extends Factory {
    HotelsModelConverterFactory getModelConverterFactory();

    HttpAdapter getHttpAdapter(BaseServiceConfig baseServiceConfig, HttpClientBuilderFactory httpClientBuilderFactory);
}
