/*
 * Supplies a DestinationNearbyListService by giving the module a Retrofit instance taken from
 * retrofitProvider at the moment get is called. The module's provideDestinationNearbyListService
 * turns that Retrofit into the service, and the result is null-checked. This class stores only the
 * module and the Provider, never a built service.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.destination.service.DestinationNearbyListService;

import retrofit2.Retrofit;

public final class PlatformModule_ProvideDestinationNearbyListServiceFactory implements Factory<DestinationNearbyListService> {
  private final PlatformModule module;

  /**
   * Resolved on each get call, not at construction, so the Retrofit binding is looked up every
   * time a service is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PlatformModule_ProvideDestinationNearbyListServiceFactory(PlatformModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DestinationNearbyListService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DestinationNearbyListService provideInstance(PlatformModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideDestinationNearbyListService(module, retrofitProvider.get());
  }

  public static PlatformModule_ProvideDestinationNearbyListServiceFactory create(
      PlatformModule module, Provider<Retrofit> retrofitProvider) {
    return new PlatformModule_ProvideDestinationNearbyListServiceFactory(module, retrofitProvider);
  }

  public static DestinationNearbyListService proxyProvideDestinationNearbyListService(
      PlatformModule instance, Retrofit retrofit) {
    // A null service from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideDestinationNearbyListService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
