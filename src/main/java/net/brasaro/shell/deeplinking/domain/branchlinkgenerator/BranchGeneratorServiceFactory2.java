/*
 * Supplies a BranchGeneratorService to dependency injection by delegating creation to a
 * BranchGeneratorServiceFactory module. The module is fixed at construction, while the HTTP client
 * builder factory and Retrofit builder come from providers that are read on every get call. get
 * routes through the static provideBranchGeneratorService, which other generated code can call
 * directly, so both paths build the service the same way.
 */
package net.brasaro.shell.deeplinking.domain.branchlinkgenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import retrofit2.Retrofit;

public final class BranchGeneratorServiceFactory2 implements Factory<BranchGeneratorService> {
    /**
     * Module instance whose createService does the real construction; this class only gathers its
     * inputs.
     */
    private final BranchGeneratorServiceFactory module;

    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public BranchGeneratorServiceFactory2(BranchGeneratorServiceFactory module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static BranchGeneratorServiceFactory2 create(BranchGeneratorServiceFactory module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new BranchGeneratorServiceFactory2(module, httpClientBuilderFactoryProvider, retrofitBuilderProvider);
    }

    /**
     * Dagger's checkNotNullFromProvides throws if createService returns null, so callers never
     * receive a null service.
     */
    public static BranchGeneratorService provideBranchGeneratorService(BranchGeneratorServiceFactory instance, HttpClientBuilderFactory httpClientBuilderFactory, Retrofit.Builder retrofitBuilder) {
        return Preconditions.checkNotNullFromProvides(instance.createService(httpClientBuilderFactory, retrofitBuilder));
    }

    @Override
    public BranchGeneratorService get() {
        // Providers are queried on each call, so a new service is built per get unless the
        // providers or the component cache it.
        return provideBranchGeneratorService(this.module, httpClientBuilderFactoryProvider.get(), retrofitBuilderProvider.get());
    }
}
