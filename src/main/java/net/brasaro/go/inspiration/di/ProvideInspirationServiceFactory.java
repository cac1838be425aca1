/*
 * Dagger factory for the inspiration service interceptor. get() reads a fresh configuration client
 * and context from its providers on each call and hands them to the module. The static method can
 * also be called directly with plain values. Either way, a null result from the module is
 * rejected.
 */
package net.brasaro.go.inspiration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.network.InspirationServiceClientInterceptor;
import net.brasaro.shell.config.experiment.ConfigurationClient;

public final class ProvideInspirationServiceFactory implements Factory<InspirationServiceClientInterceptor> {
    /**
     * The module instance whose provideInspirationService method does the real construction.
     */
    private final InspirationNetworkModule module;

    private final Provider<ConfigurationClient> dependencyProvider;

    private final Provider<Context> contextProvider;

    public ProvideInspirationServiceFactory(InspirationNetworkModule module, Provider<ConfigurationClient> dependencyProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public InspirationServiceClientInterceptor get() {
        // Each call asks both providers again and builds a new interceptor, unless a wrapping
        // scope caches the result.
        return provideInspirationService(module, dependencyProvider.get(), contextProvider.get());
    }

    public static ProvideInspirationServiceFactory create(InspirationNetworkModule module, Provider<ConfigurationClient> dependencyProvider, Provider<Context> contextProvider) {
        return new ProvideInspirationServiceFactory(module, dependencyProvider, contextProvider);
    }

    public static InspirationServiceClientInterceptor provideInspirationService(InspirationNetworkModule module, ConfigurationClient configClient, Context context) {
        InspirationServiceClientInterceptor interceptor = module.provideInspirationService(configClient, context);
        // Dagger throws NullPointerException here if the module returned null, so callers never
        // receive a null interceptor.
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
