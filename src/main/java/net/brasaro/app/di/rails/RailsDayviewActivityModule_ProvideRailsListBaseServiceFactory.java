/*
 * Supplies a RailsListBaseService. get() asks the Retrofit provider for its Retrofit instance,
 * passes it to the module's provideRailsListBaseService and rejects a null result. Every get()
 * repeats both steps, and no instance is held here.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.list.service.RailsListBaseService;

import retrofit2.Retrofit;

public final class RailsDayviewActivityModule_ProvideRailsListBaseServiceFactory implements Factory<RailsListBaseService> {
  private final RailsDayviewActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RailsDayviewActivityModule_ProvideRailsListBaseServiceFactory(
      RailsDayviewActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RailsListBaseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RailsListBaseService provideInstance(RailsDayviewActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit object is fetched on each call, not at construction, so this factory can be
    // created before Retrofit is resolvable.
    return proxyProvideRailsListBaseService(module, retrofitProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsListBaseServiceFactory create(
      RailsDayviewActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new RailsDayviewActivityModule_ProvideRailsListBaseServiceFactory(module, retrofitProvider);
  }

  public static RailsListBaseService proxyProvideRailsListBaseService(
      RailsDayviewActivityModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideRailsListBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
