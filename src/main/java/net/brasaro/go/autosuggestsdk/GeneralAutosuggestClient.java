package net.brasaro.go.autosuggestsdk;

import java.util.concurrent.ExecutorService;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

/**
 * Builds the autosuggest client and forwards culture settings changes to it.
 */
public class GeneralAutosuggestClient {

    private net.brasaro.go.autosuggestsdk.clients.AutoSuggestClient delegate;

    public GeneralAutosuggestClient(CultureSettings cultureSettings,
                                    Config subscriptionClient,
                                    HttpClientBuilderFactory httpClientBuilderFactory) {
        // Uses the default dependency factory. The four-argument constructor accepts any
        // Factory instead.
        this(cultureSettings, subscriptionClient, new net.brasaro.go.autosuggestsdk.internal.factory.DefaultFactory(), httpClientBuilderFactory);
    }

    public net.brasaro.go.autosuggestsdk.clients.AutoSuggestClient getDelegate() {
        return delegate;
    }

    public GeneralAutosuggestClient(CultureSettings cultureSettings,
                                    Config subscriptionClient,
                                    net.brasaro.go.autosuggestsdk.internal.factory.Factory injectedFactory,
                                    HttpClientBuilderFactory httpClientBuilderFactory) {
        // The HTTP client, parser and executor all come from the factory, so swapping the factory
        // replaces every network and threading piece at once.
        net.brasaro.go.autosuggestsdk.internal.services.network.HttpAdapter httpClient = injectedFactory.getHttpClient(subscriptionClient, httpClientBuilderFactory);
        ExecutorService executorService = injectedFactory.getExecutor();
        // The base URL is read from the config once, at construction.
        net.brasaro.go.autosuggestsdk.internal.services.autosuggest.AutoSuggestService apiClient = new net.brasaro.go.autosuggestsdk.internal.services.autosuggest.AutoSuggestServiceImpl(subscriptionClient.getInternalBaseUrl(), injectedFactory.getJsonParser(), httpClient);
        this.delegate = new net.brasaro.go.autosuggestsdk.internal.AutoSuggestClientImpl(apiClient, executorService, cultureSettings, subscriptionClient, true);
    }

    public void setCultureSettings(CultureSettings c) {
        // Only forwards the new settings. The delegate decides how they affect requests.
        this.delegate.updateCultureSettings(c);
    }

}
