/*
 * Creates the RailsDetailViewBaseService by handing a Retrofit from its provider to the module's
 * provideRailsDetailViewBaseService method. The component decides which Retrofit arrives through
 * that provider. Each get() resolves it and calls the module again.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.detailview.service.RailsDetailViewBaseService;

import retrofit2.Retrofit;

public final class RailsBaseModule_ProvideRailsDetailViewBaseServiceFactory implements Factory<RailsDetailViewBaseService> {
  private final RailsBaseModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RailsBaseModule_ProvideRailsDetailViewBaseServiceFactory(RailsBaseModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RailsDetailViewBaseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RailsDetailViewBaseService provideInstance(RailsBaseModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved before the module runs, so any failure in building it surfaces from
    // this get() call.
    return proxyProvideRailsDetailViewBaseService(module, retrofitProvider.get());
  }

  public static RailsBaseModule_ProvideRailsDetailViewBaseServiceFactory create(
      RailsBaseModule module, Provider<Retrofit> retrofitProvider) {
    return new RailsBaseModule_ProvideRailsDetailViewBaseServiceFactory(module, retrofitProvider);
  }

  public static RailsDetailViewBaseService proxyProvideRailsDetailViewBaseService(
      RailsBaseModule instance, Retrofit retrofit) {
    // A null service from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRailsDetailViewBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
