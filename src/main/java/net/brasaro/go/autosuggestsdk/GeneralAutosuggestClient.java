package net.brasaro.go.autosuggestsdk;

import java.util.concurrent.ExecutorService;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

/**
 * Builds the autosuggest client and forwards culture settings changes to it.
 */
public class GeneralAutosuggestClient implements net.brasaro.go.autosuggestsdk.client.CultureSettingsListener {

    private net.brasaro.go.autosuggestsdk.client.AutosuggestClient delegate;

    public GeneralAutosuggestClient(CultureSettings cultureSettings,
                                    SubscriptionClient subscriptionClient,
                                    HttpClientBuilderFactory httpClientBuilderFactory) {
        // Uses the default dependency factory. The four-argument constructor accepts any
        // DependencyFactory instead.
        this(cultureSettings, subscriptionClient, new net.brasaro.go.autosuggestsdk.internal.factory.DefaultDependencyFactory(), httpClientBuilderFactory);
    }

    public net.brasaro.go.autosuggestsdk.client.AutosuggestClient getDelegate() {
        return delegate;
    }

    public GeneralAutosuggestClient(CultureSettings cultureSettings,
                                    SubscriptionClient subscriptionClient,
                                    net.brasaro.go.autosuggestsdk.internal.factory.DependencyFactory injectedFactory,
                                    HttpClientBuilderFactory httpClientBuilderFactory) {
        // The HTTP client, config and executor all come from the factory, so swapping the factory
        // replaces every network and threading piece at once.
        net.brasaro.go.autosuggestsdk.internal.network.http.AutosuggestHttpClient httpClient = injectedFactory.createHttpClient(subscriptionClient, httpClientBuilderFactory);
        net.brasaro.go.autosuggestsdk.internal.network.config.AutosuggestConfig config = injectedFactory.createConfig();
        ExecutorService executorService = injectedFactory.createExecutorService();
        // The API key is read from the subscription client once, at construction.
        net.brasaro.go.autosuggestsdk.internal.network.api.AutosuggestApiClient apiClient = new net.brasaro.go.autosuggestsdk.internal.network.api.AutosuggestApiClient(subscriptionClient.getApiKey(), config, httpClient);
        this.delegate = new net.brasaro.go.autosuggestsdk.internal.AutosuggestClientImpl(apiClient, executorService, cultureSettings, subscriptionClient, true);
    }

    @Override
    public void onCultureSettingsChanged(CultureSettings c) {
        // Only forwards the new settings. The delegate decides how they affect requests.
        this.delegate.setCultureSettings(c);
    }

}
