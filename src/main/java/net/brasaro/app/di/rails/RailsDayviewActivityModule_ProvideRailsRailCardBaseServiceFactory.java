/*
 * Supplies a RailsRailCardBaseService by taking a Retrofit from its provider and passing it to the
 * module's provideRailsRailCardBaseService, rejecting null. It follows the same steps as the list
 * base service factory, and the module and one provider are its only state.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.list.service.RailsRailCardBaseService;

import retrofit2.Retrofit;

public final class RailsDayviewActivityModule_ProvideRailsRailCardBaseServiceFactory implements Factory<RailsRailCardBaseService> {
  private final RailsDayviewActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RailsDayviewActivityModule_ProvideRailsRailCardBaseServiceFactory(
      RailsDayviewActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RailsRailCardBaseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RailsRailCardBaseService provideInstance(RailsDayviewActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved per call, so building this factory through create() does not need
    // Retrofit yet.
    return proxyProvideRailsRailCardBaseService(module, retrofitProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsRailCardBaseServiceFactory create(
      RailsDayviewActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new RailsDayviewActivityModule_ProvideRailsRailCardBaseServiceFactory(module, retrofitProvider);
  }

  public static RailsRailCardBaseService proxyProvideRailsRailCardBaseService(
      RailsDayviewActivityModule instance, Retrofit retrofit) {
    // A null result is refused with a NullPointerException carrying this message, so get() either
    // returns a service or throws.
    return Preconditions.checkNotNull(instance.provideRailsRailCardBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
