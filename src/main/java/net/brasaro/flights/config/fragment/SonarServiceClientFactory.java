/*
 * Produces the SonarServiceClient by handing eight dependencies to
 * FlightsConfigNetworkModule.Companion.provideSonarServiceClient. They are a Context, a
 * Retrofit.Builder, an HttpClientProvider, PollingSettings, an ACGConfigurationRepository, a
 * HeaderInterceptor (the type NetworkComponentFactory produces), a PerimeterXClientDecorator and a
 * Jackson Module. get() resolves all eight Providers in parameter order, and provideClient rejects
 * a null client before returning it.
 */
package net.brasaro.flights.config.fragment;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.config.data.network.SonarServiceClient;
import net.brasaro.flights.config.data.network.headers.HeaderInterceptor;
import net.brasaro.flights.config.interactor.PollingSettings;
import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;

import retrofit2.Retrofit;

public final class SonarServiceClientFactory implements dagger.internal.Factory<SonarServiceClient> {
    private final Provider<Context> context;
    /**
     * Retrofit.Builder is mutable, so whether each client starts from a fresh builder depends on
     * how this Provider is bound.
     */
    private final Provider<Retrofit.Builder> builder;
    private final Provider<HttpClientProvider> httpClientProvider;
    private final Provider<PollingSettings> pollingSettings;
    private final Provider<ACGConfigurationRepository> repository;
    private final Provider<HeaderInterceptor> headerInterceptor;
    private final Provider<PerimeterXClientDecorator> decorator;
    /**
     * The Jackson Module is passed to the module method unchanged, and this factory does not
     * register it anywhere itself.
     */
    private final Provider<com.fasterxml.jackson.databind.Module> module;

    /**
     * Stores the Providers only; nothing is built until get() runs, including the
     * HeaderInterceptor and its thirteen header providers.
     */
    public SonarServiceClientFactory(Provider<Context> context, Provider<Retrofit.Builder> builder,
                                     Provider<HttpClientProvider> httpClientProvider, Provider<PollingSettings> pollingSettings,
                                     Provider<ACGConfigurationRepository> repository, Provider<HeaderInterceptor> headerInterceptor,
                                     Provider<PerimeterXClientDecorator> decorator, Provider<com.fasterxml.jackson.databind.Module> module) {
        this.context = context;
        this.builder = builder;
        this.httpClientProvider = httpClientProvider;
        this.pollingSettings = pollingSettings;
        this.repository = repository;
        this.headerInterceptor = headerInterceptor;
        this.decorator = decorator;
        this.module = module;
    }

    public static SonarServiceClientFactory create(
            Provider<Context> contextProvider,
            Provider<Retrofit.Builder> builderProvider,
            Provider<HttpClientProvider> httpClientProviderProvider,
            Provider<PollingSettings> pollingSettingsProvider,
            Provider<ACGConfigurationRepository> repositoryProvider,
            Provider<HeaderInterceptor> headerInterceptorProvider,
            Provider<PerimeterXClientDecorator> decoratorProvider,
            Provider<com.fasterxml.jackson.databind.Module> moduleProvider) {
        return new SonarServiceClientFactory(contextProvider, builderProvider,
                httpClientProviderProvider, pollingSettingsProvider, repositoryProvider,
                headerInterceptorProvider, decoratorProvider, moduleProvider);
    }

    /**
     * Can be called directly with dependencies that are already built. All assembly of the client
     * happens inside provideSonarServiceClient, and this method only forwards the arguments in
     * order and null-checks the result.
     */
    public static SonarServiceClient provideClient(
            Context context, Retrofit.Builder builder, HttpClientProvider httpClientProvider,
            PollingSettings pollingSettings, ACGConfigurationRepository repository,
            HeaderInterceptor headerInterceptor, PerimeterXClientDecorator decorator,
            com.fasterxml.jackson.databind.Module module) {
        SonarServiceClient instance = FlightsConfigNetworkModule.Companion.provideSonarServiceClient(
                context, builder, httpClientProvider, pollingSettings, repository, headerInterceptor,
                decorator, module);
        // Throws NullPointerException if the module returned null, so a failed build stops
        // injection here.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public SonarServiceClient get() {
        // Arguments are evaluated left to right, so a failure while resolving one Provider leaves
        // the rest unresolved and no client is built. Each call resolves the Providers again and
        // asks the module for a client again.
        return provideClient(context.get(), builder.get(), httpClientProvider.get(), pollingSettings.get(),
                repository.get(), headerInterceptor.get(), decorator.get(), module.get());
    }
}
