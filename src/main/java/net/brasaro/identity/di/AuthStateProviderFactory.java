/*
 * Builds the AuthStateProvider by passing six resolved dependencies to
 * IdentityModule.createAuthStateProvider. get() pulls each provider in a fixed order: context,
 * configuration repository, token store, error logger, auth-info stream, then id source. It passes
 * these values to the static provideAuthStateProvider, which callers that already hold the
 * instances can also use. Nothing is cached here, so every get() resolves every provider again and
 * asks the module for a result.
 */
package net.brasaro.identity.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.nid.entity.AuthInfo;
import net.brasaro.identity.nid.entity.IdSource;
import net.brasaro.identity.oauth.OAuthTokens;
import net.brasaro.identity.utils.logging.ErrorLogger;
import net.brasaro.securestore.SecureValueStore;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AuthStateProviderFactory implements Factory<AuthStateProvider> {
    private final Provider<Observable<AuthInfo>> authInfoProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<ErrorLogger> errorLoggerProvider;
    private final Provider<IdSource> idSourceProvider;
    private final IdentityModule module;
    /**
     * Holds the secure store for OAuthTokens. The token type comes from the generic parameter, and
     * it is dropped only at the raw cast in get().
     */
    private final Provider<SecureValueStore<OAuthTokens>> secureValueStoreProvider;

    public AuthStateProviderFactory(IdentityModule identityModule, Provider<Context> contextProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<SecureValueStore<OAuthTokens>> secureValueStoreProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<Observable<AuthInfo>> authInfoProvider, Provider<IdSource> idSourceProvider) {
        this.module = identityModule;
        this.contextProvider = contextProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.secureValueStoreProvider = secureValueStoreProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.authInfoProvider = authInfoProvider;
        this.idSourceProvider = idSourceProvider;
    }

    @Override
    public AuthStateProvider get() {
        IdentityModule identityModule = this.module;
        Context context = (Context) this.contextProvider.get();
        ACGConfigurationRepository aCGConfigurationRepository = (ACGConfigurationRepository) this.acgConfigurationRepositoryProvider.get();
        // The raw SecureValueStore and Observable locals lose their type arguments. The call below
        // still compiles because raw types convert unchecked to the parameterised parameters.
        SecureValueStore secureValueStore = (SecureValueStore) this.secureValueStoreProvider.get();
        ErrorLogger errorLogger = (ErrorLogger) this.errorLoggerProvider.get();
        Observable observable = (Observable) this.authInfoProvider.get();
        IdSource idSource = (IdSource) this.idSourceProvider.get();
        return provideAuthStateProvider(identityModule, context, aCGConfigurationRepository, secureValueStore, errorLogger, observable, idSource);
    }

    /**
     * Static entry point for wiring. It only stores the module and providers, so no dependency is
     * resolved until get() runs.
     */
    public static AuthStateProviderFactory create(IdentityModule identityModule, Provider<Context> contextProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<SecureValueStore<OAuthTokens>> secureValueStoreProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<Observable<AuthInfo>> authInfoProvider, Provider<IdSource> idSourceProvider) {
        AuthStateProviderFactory authStateProviderFactory = new AuthStateProviderFactory(identityModule, contextProvider, acgConfigurationRepositoryProvider, secureValueStoreProvider, errorLoggerProvider, authInfoProvider, idSourceProvider);
        return authStateProviderFactory;
    }

    /**
     * Can be called directly with ready instances, which bypasses the providers. The module is the
     * only place the provider is actually built.
     */
    public static AuthStateProvider provideAuthStateProvider(IdentityModule identityModule, Context context, ACGConfigurationRepository aCGConfigurationRepository, SecureValueStore<OAuthTokens> secureValueStore, ErrorLogger errorLogger, Observable<AuthInfo> observable, IdSource idSource) {
        AuthStateProvider createAuthStateProvider = identityModule.createAuthStateProvider(context, aCGConfigurationRepository, secureValueStore, errorLogger, observable, idSource);
        // A null from the module fails here with NullPointerException instead of being injected.
        Preconditions.checkNotNullFromProvides(createAuthStateProvider);
        return createAuthStateProvider;
    }
}
