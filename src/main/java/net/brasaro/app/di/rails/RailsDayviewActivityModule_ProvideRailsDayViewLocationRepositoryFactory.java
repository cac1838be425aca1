/*
 * Supplies a RailsDayViewLocationRepository that the module builds from a
 * RailsDayViewLocationService. Each get() call takes a service from the held provider, passes it
 * through the static proxy to provideRailsDayViewLocationRepository, and rejects a null
 * repository. The service type it needs is the one produced by the location service factory in
 * this package.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsDayViewLocationRepository;
import net.brasaro.app.domain.rails.service.RailsDayViewLocationService;

public final class RailsDayviewActivityModule_ProvideRailsDayViewLocationRepositoryFactory implements Factory<RailsDayViewLocationRepository> {
  private final RailsDayviewActivityModule module;

  /**
   * The provider is held, not a service, so the service is requested again at each resolution
   * rather than at construction.
   */
  private final Provider<RailsDayViewLocationService> serviceProvider;

  public RailsDayviewActivityModule_ProvideRailsDayViewLocationRepositoryFactory(
      RailsDayviewActivityModule module, Provider<RailsDayViewLocationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RailsDayViewLocationRepository get() {
    return provideInstance(module, serviceProvider);
  }

  public static RailsDayViewLocationRepository provideInstance(RailsDayviewActivityModule module,
      Provider<RailsDayViewLocationService> serviceProvider) {
    // The service is fetched before the module method runs. If the provider throws, no repository
    // is created.
    return proxyProvideRailsDayViewLocationRepository(module, serviceProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsDayViewLocationRepositoryFactory create(
      RailsDayviewActivityModule module, Provider<RailsDayViewLocationService> serviceProvider) {
    return new RailsDayviewActivityModule_ProvideRailsDayViewLocationRepositoryFactory(module, serviceProvider);
  }

  public static RailsDayViewLocationRepository proxyProvideRailsDayViewLocationRepository(
      RailsDayviewActivityModule instance, RailsDayViewLocationService service) {
    // A null repository from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRailsDayViewLocationRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
