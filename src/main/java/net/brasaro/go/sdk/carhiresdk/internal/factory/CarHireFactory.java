package net.brasaro.go.sdk.carhiresdk.internal.factory;

import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.factory.Factory;
import net.brasaro.go.sdk.common.network.HttpAdapter;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

/**
 * Builds what the car hire client needs: its model converters and the HTTP adapter of its service.
 * Written from DefaultCarHireFactory and CarHireClient.
 */
public interface CarHireFactory extends Factory {

    CarHireModelConverterFactory getModelConverterFactory();

    HttpAdapter getHttpAdapter(BaseServiceConfig serviceConfig, HttpClientBuilderFactory httpClientBuilderFactory);
}
