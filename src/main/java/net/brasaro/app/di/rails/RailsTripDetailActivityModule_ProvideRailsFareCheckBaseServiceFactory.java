/*
 * Supplies the RailsFareCheckBaseService by passing a Retrofit instance from the injected provider
 * to the module's provideRailsFareCheckBaseService. The resulting service matches what the
 * fare-check service factory requests as its fareCheckBaseServiceProvider. Each get resolves
 * Retrofit again through the provider and null-checks the module's result.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.service.RailsFareCheckBaseService;

import retrofit2.Retrofit;

public final class RailsTripDetailActivityModule_ProvideRailsFareCheckBaseServiceFactory implements Factory<RailsFareCheckBaseService> {
  private final RailsTripDetailActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RailsTripDetailActivityModule_ProvideRailsFareCheckBaseServiceFactory(RailsTripDetailActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RailsFareCheckBaseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RailsFareCheckBaseService provideInstance(RailsTripDetailActivityModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is asked on every call, so the Retrofit instance behind each service
    // depends entirely on how that provider is bound. If the provider throws, no service is
    // created.
    return proxyProvideRailsFareCheckBaseService(module, retrofitProvider.get());
  }

  public static RailsTripDetailActivityModule_ProvideRailsFareCheckBaseServiceFactory create(RailsTripDetailActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new RailsTripDetailActivityModule_ProvideRailsFareCheckBaseServiceFactory(module, retrofitProvider);
  }

  public static RailsFareCheckBaseService proxyProvideRailsFareCheckBaseService(RailsTripDetailActivityModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRailsFareCheckBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
