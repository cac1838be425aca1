/*
 * Supplies a RailsDayViewLocationCodeService that the module builds from a Retrofit instance. Each
 * get() call obtains a Retrofit from the held provider, passes it through the static proxy to
 * provideRailsDayViewLocationCodeService, and rejects a null result. The service type is also the
 * base-service input of the location service factory in this package.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsDayViewLocationCodeService;

import retrofit2.Retrofit;

public final class RailsDayviewActivityModule_ProvideRailsDayViewLocationCodeServiceFactory implements Factory<RailsDayViewLocationCodeService> {
  private final RailsDayviewActivityModule module;

  /**
   * The Retrofit provider is asked on each get() call. Whether it returns a shared instance
   * depends on how it is bound, not on this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RailsDayviewActivityModule_ProvideRailsDayViewLocationCodeServiceFactory(
      RailsDayviewActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RailsDayViewLocationCodeService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RailsDayViewLocationCodeService provideInstance(RailsDayviewActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved before the module call, so a provider failure stops the service from
    // being built.
    return proxyProvideRailsDayViewLocationCodeService(module, retrofitProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsDayViewLocationCodeServiceFactory create(
      RailsDayviewActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new RailsDayviewActivityModule_ProvideRailsDayViewLocationCodeServiceFactory(module, retrofitProvider);
  }

  public static RailsDayViewLocationCodeService proxyProvideRailsDayViewLocationCodeService(
      RailsDayviewActivityModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRailsDayViewLocationCodeService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
