/*
 * Dagger factory that yields an AutoSuggestClient2. get pulls an HttpClientBuilderFactory,
 * ACGConfigurationRepository and CulturePreferencesRepository from their providers and passes them
 * with the stored module to provideClient, which calls AutoSuggestModule2.createClient. Nothing is
 * cached here, so each get builds a new client and registers a new culture listener.
 */
package net.brasaro.autosuggest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.autosuggestcontract.search.AutoSuggestClient2;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public final class AutoSuggestClientFactory implements Factory<AutoSuggestClient2> {
    /**
     * Module whose createClient does the actual construction.
     */
    private final AutoSuggestModule2 module;
    private final Provider<HttpClientBuilderFactory> clientFactoryProvider;
    private final Provider<ACGConfigurationRepository> repositoryProvider;
    private final Provider<CulturePreferencesRepository> cultureProvider;

    public AutoSuggestClientFactory(AutoSuggestModule2 autoSuggestModule, Provider<HttpClientBuilderFactory> provider, Provider<ACGConfigurationRepository> provider2, Provider<CulturePreferencesRepository> provider3) {
        this.module = autoSuggestModule;
        this.clientFactoryProvider = provider;
        this.repositoryProvider = provider2;
        this.cultureProvider = provider3;
    }

    /**
     * Static entry equivalent to the constructor.
     */
    public static AutoSuggestClientFactory create(AutoSuggestModule2 autoSuggestModule, Provider<HttpClientBuilderFactory> provider, Provider<ACGConfigurationRepository> provider2, Provider<CulturePreferencesRepository> provider3) {
        return new AutoSuggestClientFactory(autoSuggestModule, provider, provider2, provider3);
    }

    public static AutoSuggestClient2 provideClient(AutoSuggestModule2 autoSuggestModule, HttpClientBuilderFactory httpClientBuilderFactory, ACGConfigurationRepository aCGConfigurationRepository, CulturePreferencesRepository culturePreferencesRepository) {
        AutoSuggestClient2 autoSuggestClient2 = autoSuggestModule.createClient(httpClientBuilderFactory, aCGConfigurationRepository, culturePreferencesRepository);
        // Throws if createClient returned null, so consumers never receive a null client.
        Preconditions.checkNotNullFromProvides(autoSuggestClient2);
        return autoSuggestClient2;
    }

    @Override // javax.inject.Provider
    public AutoSuggestClient2 get() {
        // Each provider is queried on every call, in the order the module method takes them.
        return provideClient(this.module, this.clientFactoryProvider.get(), this.repositoryProvider.get(), this.cultureProvider.get());
    }
}
