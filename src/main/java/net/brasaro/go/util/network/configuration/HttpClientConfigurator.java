/*
 * Contract for anything that adjusts an OkHttpClient.Builder before the client is built.
 */
package net.brasaro.go.util.network.configuration;

import okhttp3.OkHttpClient;

public interface HttpClientConfigurator {
    void configure(OkHttpClient.Builder builder);
}
