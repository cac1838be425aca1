/*
 * Builds the QuotesSource used for car-hire quotes by passing a Retrofit instance, an auth state
 * provider, a CarHireConfig and an Android Context to CarHireModule.provideCarHireService. get()
 * resolves the four providers in constructor order and routes them through the static proxy
 * method, which rejects a null return. The Retrofit type consumed here is the one RetrofitFactory2
 * in this package produces.
 */
package net.brasaro.carhire.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.data.network.QuotesSource;
import net.brasaro.carhire.quotes.CarHireConfig;
import net.brasaro.identity.AuthStateProvider;

import retrofit2.Retrofit;

public final class CarHireApiServiceFactory implements Factory<QuotesSource> {
    private final CarHireModule module;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<AuthStateProvider> authStateProviderProvider;
    private final Provider<CarHireConfig> apiConfigProvider;
    private final Provider<Context> contextProvider;

    public CarHireApiServiceFactory(CarHireModule module, Provider<Retrofit> retrofitProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<CarHireConfig> apiConfigProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.authStateProviderProvider = authStateProviderProvider;
        this.apiConfigProvider = apiConfigProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public QuotesSource get() {
        // All four provider calls happen before the module method runs, so an exception from any
        // provider surfaces here and the module is never called.
        return proxyProvideCarHireService(this.module, this.retrofitProvider.get(), this.authStateProviderProvider.get(), this.apiConfigProvider.get(), this.contextProvider.get());
    }

    public static CarHireApiServiceFactory create(CarHireModule module, Provider<Retrofit> retrofitProvider, Provider<AuthStateProvider> authStateProviderProvider, Provider<CarHireConfig> apiConfigProvider, Provider<Context> contextProvider) {
        return new CarHireApiServiceFactory(module, retrofitProvider, authStateProviderProvider, apiConfigProvider, contextProvider);
    }

    /**
     * Static, so a caller holding the module and ready-made dependencies can obtain the service
     * without building a factory, while the null check still applies on that path.
     */
    public static QuotesSource proxyProvideCarHireService(CarHireModule instance, Retrofit retrofit, AuthStateProvider authStateProvider, CarHireConfig apiConfig, Context context) {
        QuotesSource result = instance.provideCarHireService(retrofit, authStateProvider, apiConfig, context);
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
