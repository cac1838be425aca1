/*
 * Supplies a RolloutIdentityManager by taking one instance from each of five providers and passing
 * them, with the IdentityModule, to the module's createIdentityMothership method. get() and the
 * static provideAuthService follow one path: get() resolves the providers at call time and hands
 * the values to provideAuthService, which rejects a null result. Nothing is cached here, so each
 * get() call resolves all five providers again and re-invokes the module method. Whether callers
 * share one manager depends on the module method or on how the binding is scoped.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.IdentityManager;
import net.brasaro.identity.installid.InstallIdProvider;
import net.brasaro.identity.rollout.RolloutIdentityManager;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AuthServiceFactory implements Factory<RolloutIdentityManager> {
    private final IdentityModule module;

    private final Provider<IdentityManager> identityProvider;

    private final Provider<AuthStateProvider> authStateProvider;

    /**
     * Two providers of the same AuthStateProvider type are held. They reach the module in
     * constructor order, so swapping them where this factory is built would still compile but
     * would silently swap the module's second and third arguments.
     */
    private final Provider<AuthStateProvider> authStateProvider2;

    private final Provider<InstallIdProvider> authLogger;

    private final Provider<ACGConfigurationRepository> acgConfigurationRepository;

    public AuthServiceFactory(
            IdentityModule module, 
            Provider<IdentityManager> identityProvider, 
            Provider<AuthStateProvider> authStateProvider, 
            Provider<AuthStateProvider> authStateProvider2, 
            Provider<InstallIdProvider> authLogger, 
            Provider<ACGConfigurationRepository> acgConfigurationRepository) {
        this.module = module;
        this.identityProvider = identityProvider;
        this.authStateProvider = authStateProvider;
        this.authStateProvider2 = authStateProvider2;
        this.authLogger = authLogger;
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    @Override
    public RolloutIdentityManager get() {
        // Every provider is resolved in argument order on each call. The constructor only stores
        // them, so building this factory resolves no dependency.
        return provideAuthService(module, identityProvider.get(), authStateProvider.get(), authStateProvider2.get(), authLogger.get(), acgConfigurationRepository.get());
    }

    public static AuthServiceFactory create(
            IdentityModule module, 
            Provider<IdentityManager> identityProvider, 
            Provider<AuthStateProvider> authStateProvider, 
            Provider<AuthStateProvider> authStateProvider2, 
            Provider<InstallIdProvider> authLogger, 
            Provider<ACGConfigurationRepository> acgConfigurationRepository) {
        return new AuthServiceFactory(module, identityProvider, authStateProvider, authStateProvider2, authLogger, acgConfigurationRepository);
    }

    public static RolloutIdentityManager provideAuthService(
            IdentityModule instance, 
            IdentityManager identityProvider, 
            AuthStateProvider authStateProvider, 
            AuthStateProvider authStateProvider2, 
            InstallIdProvider authLogger, 
            ACGConfigurationRepository acgConfigurationRepository) {
        // checkNotNullFromProvides throws a NullPointerException if createIdentityMothership
        // returns null, so this binding never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.createIdentityMothership(identityProvider, authStateProvider, authStateProvider2, authLogger, acgConfigurationRepository));
    }
}
