/*
 * Dagger factory for AutoSuggestClient. On each get(), it pulls a FlightsClient from its provider
 * and passes it with the module to the static method. That method asks the module for the client's
 * autosuggest client and throws a NullPointerException if it gets null.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.clients.AutoSuggestClient;

public final class AutoSuggestModule_ProvideAutoSuggestClientFactory implements Factory<AutoSuggestClient> {
    private final AutoSuggestModule module;
    /**
     * Stored as a provider and read only inside get(), so building this factory does not resolve a
     * FlightsClient.
     */
    private final Provider<FlightsClient> flightsClientProvider;

    public AutoSuggestModule_ProvideAutoSuggestClientFactory(AutoSuggestModule autoSuggestModule, Provider<FlightsClient> provider) {
        this.module = autoSuggestModule;
        this.flightsClientProvider = provider;
    }

    public static AutoSuggestModule_ProvideAutoSuggestClientFactory create(AutoSuggestModule autoSuggestModule, Provider<FlightsClient> provider) {
        return new AutoSuggestModule_ProvideAutoSuggestClientFactory(autoSuggestModule, provider);
    }

    public static AutoSuggestClient provideAutoSuggestClient(AutoSuggestModule autoSuggestModule, FlightsClient flightsClient) {
        // The static form serves callers that already have both the module and a FlightsClient;
        // the result is not cached.
        return (AutoSuggestClient) Preconditions.checkNotNullFromProvides(autoSuggestModule.provideAutoSuggestClient(flightsClient));
    }

    @Override
    public AutoSuggestClient get() {
        return provideAutoSuggestClient(this.module, this.flightsClientProvider.get());
    }
}
