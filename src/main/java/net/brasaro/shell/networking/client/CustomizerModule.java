/*
 * Supplies the HttpClientCustomizer as a composite over an empty list, so it changes no
 * OkHttpClient.Builder setting.
 */
package net.brasaro.shell.networking.client;

import java.util.ArrayList;

import net.brasaro.shell.customizer.CompositeHttpClientCustomizer;
import net.brasaro.shell.customizer.HttpClientCustomizer;

/**
 * Provides the HttpClientCustomizer binding.
 */
public class CustomizerModule {

    HttpClientCustomizer createCustomizers() {
        return new CompositeHttpClientCustomizer(new ArrayList<HttpClientCustomizer>());
    }
}
