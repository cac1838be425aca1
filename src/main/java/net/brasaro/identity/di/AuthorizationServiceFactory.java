/*
 * Wires the AppAuth library's AppAuthConfiguration from HTTP client building blocks, the
 * configuration repository, a clock and the context. get() resolves six providers in constructor
 * order and forwards them through the static provideAuthorizationService to NidModule2. The
 * module's result is null-checked before it is returned. The static method lets the same
 * construction run with instances a caller already holds.
 */
package net.brasaro.identity.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.brasaro.identity.network2.IdentityHttpClientFactory;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.networking.analytics.InterceptorFactory;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.util.datetime.CurrentTime;

/**
 * Supplies the result of NidModule2.provideAppAuthConfiguration. No instance is kept here,
 * so every get() resolves all six providers and asks the module again.
 */
public final class AuthorizationServiceFactory implements Factory<AppAuthConfiguration> {
    private final Provider<Context> contextProvider;
    private final Provider<CurrentTime> currentTimeProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;
    private final Provider<InterceptorFactory> interceptorFactoryProvider;
    private final Provider<IdentityHttpClientFactory> identityHttpClientFactoryProvider;
    /**
     * Shared by every get(), and the only place the configuration is actually assembled.
     */
    private final NidModule2 module;

    /**
     * The parameter order here is client builder, configuration repository, interceptor factory,
     * clock, context, then identity client factory, which differs from the field declaration
     * order. create() and the static provider method use this same order, so all three must stay
     * aligned.
     */
    public AuthorizationServiceFactory(NidModule2 nidServicesModule, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<InterceptorFactory> interceptorFactoryProvider, Provider<CurrentTime> currentTimeProvider, Provider<Context> contextProvider, Provider<IdentityHttpClientFactory> identityHttpClientFactoryProvider) {
        this.module = nidServicesModule;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.interceptorFactoryProvider = interceptorFactoryProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.contextProvider = contextProvider;
        this.identityHttpClientFactoryProvider = identityHttpClientFactoryProvider;
    }

    @Override
    public AppAuthConfiguration get() {
        NidModule2 nidServicesModule = this.module;
        // Each provider is resolved once per get(). A scoped provider may hand back the same
        // instance each time, while an unscoped one may hand back a new one.
        HttpClientBuilderFactory httpClientBuilderFactory = (HttpClientBuilderFactory) this.httpClientBuilderFactoryProvider.get();
        ACGConfigurationRepository aCGConfigurationRepository = (ACGConfigurationRepository) this.acgConfigurationRepositoryProvider.get();
        InterceptorFactory interceptorFactory = (InterceptorFactory) this.interceptorFactoryProvider.get();
        CurrentTime currentTime = (CurrentTime) this.currentTimeProvider.get();
        Context context = (Context) this.contextProvider.get();
        IdentityHttpClientFactory identityHttpClientFactory = (IdentityHttpClientFactory) this.identityHttpClientFactoryProvider.get();
        // Delegates to the static method so that the construction and the null check live in one
        // place for both the provider path and direct callers.
        return provideAuthorizationService(nidServicesModule, httpClientBuilderFactory, aCGConfigurationRepository, interceptorFactory, currentTime, context, identityHttpClientFactory);
    }

    /**
     * Stores the module and providers only. Nothing is resolved until get() runs, so creating the
     * factory touches none of the dependencies.
     */
    public static AuthorizationServiceFactory create(NidModule2 nidServicesModule, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<InterceptorFactory> interceptorFactoryProvider, Provider<CurrentTime> currentTimeProvider, Provider<Context> contextProvider, Provider<IdentityHttpClientFactory> identityHttpClientFactoryProvider) {
        AuthorizationServiceFactory authorizationServiceFactory = new AuthorizationServiceFactory(nidServicesModule, httpClientBuilderFactoryProvider, acgConfigurationRepositoryProvider, interceptorFactoryProvider, currentTimeProvider, contextProvider, identityHttpClientFactoryProvider);
        return authorizationServiceFactory;
    }

    public static AppAuthConfiguration provideAuthorizationService(NidModule2 nidServicesModule, HttpClientBuilderFactory httpClientBuilderFactory, ACGConfigurationRepository aCGConfigurationRepository, InterceptorFactory interceptorFactory, CurrentTime currentTime, Context context, IdentityHttpClientFactory identityHttpClientFactory) {
        AppAuthConfiguration provideAppAuthConfiguration = nidServicesModule.provideAppAuthConfiguration(httpClientBuilderFactory, aCGConfigurationRepository, interceptorFactory, currentTime, context, identityHttpClientFactory);
        // If the module returns null, NullPointerException is thrown here rather than a null
        // configuration reaching the caller.
        Preconditions.checkNotNullFromProvides(provideAppAuthConfiguration);
        return provideAppAuthConfiguration;
    }
}
