/*
 * Provides an HTTP client configurator that is a composite over a new, empty list, so it starts
 * with no member configurators.
 */
package net.brasaro.go.module.app;

import java.util.ArrayList;

import net.brasaro.go.util.network.configuration.CompositeHttpClientConfigurator;
import net.brasaro.go.util.network.configuration.HttpClientConfigurator;

public class SdkFactoryModule {
    HttpClientConfigurator provideOkHttp3ClientDecorator() {
        return new CompositeHttpClientConfigurator(new ArrayList<>());
    }
}
