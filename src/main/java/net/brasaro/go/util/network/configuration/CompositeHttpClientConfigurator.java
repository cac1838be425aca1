/*
 * Applies a list of OkHttp client configurators to one builder, in list order, so several settings
 * can be passed wherever a single HttpClientConfigurator is expected.
 */
package net.brasaro.go.util.network.configuration;

import java.util.List;

import okhttp3.OkHttpClient;

public class CompositeHttpClientConfigurator implements HttpClientConfigurator {

    private List<HttpClientConfigurator> httpClientConfigurators;

    public CompositeHttpClientConfigurator(List<HttpClientConfigurator> httpClientConfigurators) {
        this.httpClientConfigurators = httpClientConfigurators;
    }

    @Override
    public void configure(OkHttpClient.Builder builder) {
        // Later configurators run after earlier ones and can overwrite what those set on the
        // builder.
        for (HttpClientConfigurator httpClientConfigurator : httpClientConfigurators) {
            httpClientConfigurator.configure(builder);
        }
    }
}
