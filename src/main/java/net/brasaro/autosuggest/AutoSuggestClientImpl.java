/*
 * Assembles the autosuggest service. A Provider2 factory supplies the HTTP client, JSON
 * deserializer and executor. These are wired with the configured base URL into a SearchApiImpl,
 * which AutoSuggestClientDelegate then wraps. getService exposes that delegate, and applyCulture
 * forwards culture changes to it.
 */
package net.brasaro.autosuggest;

import java.util.concurrent.ExecutorService;

import net.brasaro.autosuggest.client.AutoSuggestClientDelegate;
import net.brasaro.autosuggest.provider.DefaultProvider;
import net.brasaro.autosuggest.provider.Provider2;
import net.brasaro.autosuggest.search.api.SearchApiImpl;
import net.brasaro.autosuggest.search.http.HttpClient;
import net.brasaro.autosuggest.json.JsonDeserializer2;
import net.brasaro.autosuggestcontract.search.AutoSuggestClient2;
import net.brasaro.autosuggestcontract.search.AutosuggestService;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public class AutoSuggestClientImpl implements AutoSuggestClient2 {

    private AutosuggestService client;

    public AutoSuggestClientImpl(CultureSettings cultureSettings, AutoSuggestConfig config, HttpClientBuilderFactory httpClientBuilderFactory) {
        // Uses DefaultProvider to create the HTTP client, deserializer and executor.
        this(cultureSettings, config, new DefaultProvider(), httpClientBuilderFactory);
    }

    @Override
    public AutosuggestService getService() {
        return client;
    }

    @Override
    public void applyCulture(CultureSettings cultureSettings) {
        // Hands the new culture to the delegate built in the constructor.
        client.applyCulture(cultureSettings);
    }

    public AutoSuggestClientImpl(CultureSettings cultureSettings, AutoSuggestConfig config, Provider2 factory, HttpClientBuilderFactory httpClientBuilderFactory) {
        HttpClient httpClient = factory.createHttpClient(config, httpClientBuilderFactory);
        JsonDeserializer2 deserializer = factory.createRepository();
        ExecutorService executorService = factory.createExecutor();
        SearchApiImpl searchApiImpl = new SearchApiImpl(config.getBaseUrl(), deserializer, httpClient);
        // The trailing true is passed on as BaseService's initialized argument, and the same
        // config object reaches both the HTTP client factory and the delegate.
        client = new AutoSuggestClientDelegate(searchApiImpl, executorService, cultureSettings, config, true);
    }
}
