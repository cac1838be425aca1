/*
 * Assembles the identity HTTP client provider from a client builder factory, the configuration
 * repository, an interceptor factory, a clock and two authentication token interceptors. The
 * constructor, create() and the static provideHttpClientProvider all take these in one order, and
 * get() resolves the providers in that same order before delegating. The module call and the null
 * check sit in the static method, so direct callers and the injected path build the client
 * provider in the same way.
 */
package net.brasaro.identity.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.util.auth.AuthenticationTokenInterceptor;
import net.brasaro.go.util.auth.ConditionalAuthenticationTokenInterceptor;
import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.networking.analytics.InterceptorFactory;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.util.datetime.CurrentTime;

/**
 * Supplies the HttpClientProvider from NidModule2. Both the plain and the conditional token
 * interceptor are handed to the module, and how they are used is up to it. No instance is kept, so
 * each get() resolves all six providers again.
 */
public final class NidConfigFactory implements Factory<HttpClientProvider> {
    private final Provider<AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider;
    private final Provider<ConditionalAuthenticationTokenInterceptor> conditionalInterceptorProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;
    private final Provider<InterceptorFactory> interceptorFactoryProvider;
    private final Provider<CurrentTime> currentTimeProvider;
    /**
     * Shared across every get(). This factory sets no state on it.
     */
    private final NidModule2 module;

    /**
     * The argument order is builder factory, configuration repository, interceptor factory, clock,
     * token interceptor, then conditional interceptor, which differs from the field order.
     * create() and provideHttpClientProvider repeat this order, so all three must change together.
     */
    public NidConfigFactory(NidModule2 nidServicesModule, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<InterceptorFactory> interceptorFactoryProvider, Provider<CurrentTime> currentTimeProvider, Provider<AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider, Provider<ConditionalAuthenticationTokenInterceptor> conditionalInterceptorProvider) {
        this.module = nidServicesModule;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.interceptorFactoryProvider = interceptorFactoryProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.authenticationTokenInterceptorProvider = authenticationTokenInterceptorProvider;
        this.conditionalInterceptorProvider = conditionalInterceptorProvider;
    }

    @Override
    public HttpClientProvider get() {
        NidModule2 nidServicesModule = this.module;
        // Each provider's get() runs once per call, in argument order, so any side effect a
        // provider has when creating its value happens in this order.
        HttpClientBuilderFactory httpClientBuilderFactory = (HttpClientBuilderFactory) this.httpClientBuilderFactoryProvider.get();
        ACGConfigurationRepository aCGConfigurationRepository = (ACGConfigurationRepository) this.acgConfigurationRepositoryProvider.get();
        InterceptorFactory interceptorFactory = (InterceptorFactory) this.interceptorFactoryProvider.get();
        CurrentTime currentTime = (CurrentTime) this.currentTimeProvider.get();
        // Both interceptors are resolved on every call, whichever one the module ends up using. An
        // exception from either provider aborts the whole get().
        AuthenticationTokenInterceptor authenticationTokenInterceptor = (AuthenticationTokenInterceptor) this.authenticationTokenInterceptorProvider.get();
        ConditionalAuthenticationTokenInterceptor conditionalAuthenticationTokenInterceptor = (ConditionalAuthenticationTokenInterceptor) this.conditionalInterceptorProvider.get();
        return provideHttpClientProvider(nidServicesModule, httpClientBuilderFactory, aCGConfigurationRepository, interceptorFactory, currentTime, authenticationTokenInterceptor, conditionalAuthenticationTokenInterceptor);
    }

    /**
     * Only stores the module and providers. No HTTP machinery is created until get().
     */
    public static NidConfigFactory create(NidModule2 nidServicesModule, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<InterceptorFactory> interceptorFactoryProvider, Provider<CurrentTime> currentTimeProvider, Provider<AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider, Provider<ConditionalAuthenticationTokenInterceptor> conditionalInterceptorProvider) {
        NidConfigFactory nidConfigFactory = new NidConfigFactory(nidServicesModule, httpClientBuilderFactoryProvider, acgConfigurationRepositoryProvider, interceptorFactoryProvider, currentTimeProvider, authenticationTokenInterceptorProvider, conditionalInterceptorProvider);
        return nidConfigFactory;
    }

    /**
     * Callable directly with instances. It does no more than call the module and reject a null
     * result.
     */
    public static HttpClientProvider provideHttpClientProvider(NidModule2 nidServicesModule, HttpClientBuilderFactory httpClientBuilderFactory, ACGConfigurationRepository aCGConfigurationRepository, InterceptorFactory interceptorFactory, CurrentTime currentTime, AuthenticationTokenInterceptor authenticationTokenInterceptor, ConditionalAuthenticationTokenInterceptor conditionalAuthenticationTokenInterceptor) {
        HttpClientProvider provideNidHttpClientFactory = nidServicesModule.provideNidHttpClientFactory(httpClientBuilderFactory, aCGConfigurationRepository, interceptorFactory, currentTime, authenticationTokenInterceptor, conditionalAuthenticationTokenInterceptor);
        // Throws NullPointerException if the module returns null, so no null client provider is
        // injected.
        Preconditions.checkNotNullFromProvides(provideNidHttpClientFactory);
        return provideNidHttpClientFactory;
    }
}
