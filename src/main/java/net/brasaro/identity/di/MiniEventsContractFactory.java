/*
 * Supplies a MiniEventFilter built by IdentityModule.createMinieventsContract from an
 * AuthStateProvider and an ACGConfigurationRepository. get resolves both providers and calls
 * provideMiniEventsContract, which fails on a null result instead of returning it.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.minievents.contract.MiniEventFilter;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class MiniEventsContractFactory implements Factory<MiniEventFilter> {
    private final Provider<ACGConfigurationRepository> acgConfigurationProvider;
    private final Provider<AuthStateProvider> authStateProvider;
    private final IdentityModule module;

    /**
     * The constructor takes auth state before configuration, and the module call uses the same
     * order. Keep the two in step when changing the parameter list.
     */
    public MiniEventsContractFactory(IdentityModule identityModule, Provider<AuthStateProvider> provider, Provider<ACGConfigurationRepository> provider2) {
        this.module = identityModule;
        this.authStateProvider = provider;
        this.acgConfigurationProvider = provider2;
    }

    public static MiniEventsContractFactory create(IdentityModule identityModule, Provider<AuthStateProvider> provider, Provider<ACGConfigurationRepository> provider2) {
        return new MiniEventsContractFactory(identityModule, provider, provider2);
    }

    public static MiniEventFilter provideMiniEventsContract(IdentityModule identityModule, AuthStateProvider authStateProvider, ACGConfigurationRepository aCGConfigurationRepository) {
        MiniEventFilter createMinieventsContract = identityModule.createMinieventsContract(authStateProvider, aCGConfigurationRepository);
        Preconditions.checkNotNullFromProvides(createMinieventsContract);
        return createMinieventsContract;
    }

    @Override // javax.inject.Provider
    public MiniEventFilter get() {
        // Providers are resolved on every call and nothing is cached, so any sharing of the filter
        // comes from the module or the providers.
        return provideMiniEventsContract(this.module, this.authStateProvider.get(), this.acgConfigurationProvider.get());
    }
}
