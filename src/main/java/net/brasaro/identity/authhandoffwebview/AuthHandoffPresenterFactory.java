/*
 * Builds AuthHandoffUrlProvider instances from five providers. create only wraps the providers.
 * get asks each provider for a value and passes the values in constructor order through
 * newInstance, which is the one place the constructor is called.
 */
package net.brasaro.identity.authhandoffwebview;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.nid.entity.NIDConfiguration;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coroutines.DispatcherProvider;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

/**
 * Provides AuthHandoffUrlProvider. Every get() builds a new presenter, so no presenter instance is
 * shared between callers.
 */
public final class AuthHandoffPresenterFactory implements Factory<AuthHandoffUrlProvider> {
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepository;
    /**
     * The NIDConfiguration provider is held under the name authStateSource, and the
     * DispatcherProvider provider under resourceProvider. Since the names do not follow the types,
     * match by type when changing the wiring.
     */
    private final Provider<NIDConfiguration> authStateSource;
    private final Provider<CulturePreferencesRepository> culturePreferencesRepository;
    private final Provider<DispatcherProvider> resourceProvider;

    /**
     * The constructor only stores providers and resolves nothing. A provider that fails therefore
     * fails when get is called, not here.
     */
    public AuthHandoffPresenterFactory(Provider<AuthStateProvider> provider, Provider<ACGConfigurationRepository> provider2, Provider<NIDConfiguration> provider3, Provider<CulturePreferencesRepository> provider4, Provider<DispatcherProvider> provider5) {
        this.authStateProvider = provider;
        this.acgConfigurationRepository = provider2;
        this.authStateSource = provider3;
        this.culturePreferencesRepository = provider4;
        this.resourceProvider = provider5;
    }

    public static AuthHandoffPresenterFactory create(Provider<AuthStateProvider> provider, Provider<ACGConfigurationRepository> provider2, Provider<NIDConfiguration> provider3, Provider<CulturePreferencesRepository> provider4, Provider<DispatcherProvider> provider5) {
        return new AuthHandoffPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Argument order must match the AuthHandoffUrlProvider constructor. This can also build a
     * presenter from plain values, outside the graph.
     */
    public static AuthHandoffUrlProvider newInstance(AuthStateProvider authStateProvider, ACGConfigurationRepository aCGConfigurationRepository, NIDConfiguration nIDConfiguration, CulturePreferencesRepository culturePreferencesRepository, DispatcherProvider dispatcherProvider) {
        return new AuthHandoffUrlProvider(authStateProvider, aCGConfigurationRepository, nIDConfiguration, culturePreferencesRepository, dispatcherProvider);
    }

    @Override // javax.inject.Provider
    public AuthHandoffUrlProvider get() {
        // Providers are read left to right. If one throws, the later ones are not read and the
        // constructor is not reached.
        return newInstance(this.authStateProvider.get(), this.acgConfigurationRepository.get(), this.authStateSource.get(), this.culturePreferencesRepository.get(), this.resourceProvider.get());
    }
}
