/*
 * Factory contract through which the search code obtains its executor, JSON deserializer and HTTP
 * client; DefaultProvider is one implementation.
 */
package net.brasaro.autosuggest.provider;

import java.util.concurrent.ExecutorService;

import net.brasaro.autosuggest.AutoSuggestConfig;
import net.brasaro.autosuggest.search.http.HttpClient;
import net.brasaro.autosuggest.json.JsonDeserializer2;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

/**
 * Provides instantiations of AutoSuggest components
 */
public interface Provider2 {
    public ExecutorService createExecutor();

    public JsonDeserializer2 createRepository();

    public HttpClient createHttpClient(AutoSuggestConfig config, HttpClientBuilderFactory httpClientBuilderFactory);
}
