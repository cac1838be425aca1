/*
 * Turns a Retrofit instance into a MarketingService through CanIGoModule.provideMarketingService.
 * get() resolves the Retrofit provider each time. The static provideMarketingService, which can
 * also be called on its own, makes the module call and the null check.
 */
package net.brasaro.canigo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.canigo.data.network.MarketingService;

import retrofit2.Retrofit;

public final class MarketingServiceFactory implements Factory<MarketingService> {
    private final CanIGoModule module;

    private final Provider<Retrofit> retrofitProvider;

    /**
     * The module is held for the factory's whole lifetime; only the Retrofit is looked up again on
     * each get().
     */
    public MarketingServiceFactory(CanIGoModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarketingService get() {
        return provideMarketingService(module, retrofitProvider.get());
    }

    public static MarketingServiceFactory create(CanIGoModule module, Provider<Retrofit> retrofitProvider) {
        return new MarketingServiceFactory(module, retrofitProvider);
    }

    public static MarketingService provideMarketingService(CanIGoModule module, Retrofit retrofit) {
        MarketingService service = module.provideMarketingService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
