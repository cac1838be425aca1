/*
 * Supplies the shared pieces an autosuggest client needs: a JSON parser, an executor service, and
 * an HTTP adapter built from the client's Config and an HTTP client builder factory.
 */
package net.brasaro.go.autosuggestsdk.internal.factory;

import java.util.concurrent.ExecutorService;

import net.brasaro.go.autosuggestsdk.Config;
import net.brasaro.go.autosuggestsdk.internal.services.network.HttpAdapter;
import net.brasaro.go.sdk.common.parser.JsonParser;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public interface Factory {
    JsonParser getJsonParser();

    HttpAdapter getHttpClient(Config config, HttpClientBuilderFactory httpClientFactory);

    ExecutorService getExecutor();
}
