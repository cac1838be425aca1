/*
 * Lets a list of customizers act as one HttpClientCustomizer by applying each one, in list order,
 * to the same OkHttpClient.Builder.
 */
package net.brasaro.shell.customizer;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * A customizer that can be built with a list of customizers.
 */
public class CompositeHttpClientCustomizer implements HttpClientCustomizer {

    private List<HttpClientCustomizer> customizers;

    public CompositeHttpClientCustomizer(List<HttpClientCustomizer> customizers) {
        this.customizers = customizers;
    }

    @Override
    public void customize(OkHttpClient.Builder builder) {
        // An empty list leaves the builder untouched.
        for (HttpClientCustomizer customizer : this.customizers) {
            customizer.customize(builder);
        }
    }
}
