/*
 * Supplies a RailsDayViewListRepository that the module builds from a RailsListService. Each get()
 * call pulls a service from the held provider, passes it through the static proxy to
 * provideRailsDayViewListRepository, and rejects a null repository. create and the constructor
 * only store the module and the provider, so no service is requested until the first get() call.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsDayViewListRepository;
import net.brasaro.app.domain.rails.service.RailsListService;

public final class RailsDayviewActivityModule_ProvideRailsDayViewListRepositoryFactory implements Factory<RailsDayViewListRepository> {
  private final RailsDayviewActivityModule module;

  /**
   * The provider is kept instead of a service value, so the service is looked up again at every
   * resolution.
   */
  private final Provider<RailsListService> serviceProvider;

  public RailsDayviewActivityModule_ProvideRailsDayViewListRepositoryFactory(
      RailsDayviewActivityModule module, Provider<RailsListService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RailsDayViewListRepository get() {
    return provideInstance(module, serviceProvider);
  }

  public static RailsDayViewListRepository provideInstance(RailsDayviewActivityModule module,
      Provider<RailsListService> serviceProvider) {
    // The service is resolved before the module method runs. If the provider throws, no repository
    // is built.
    return proxyProvideRailsDayViewListRepository(module, serviceProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsDayViewListRepositoryFactory create(
      RailsDayviewActivityModule module, Provider<RailsListService> serviceProvider) {
    return new RailsDayviewActivityModule_ProvideRailsDayViewListRepositoryFactory(module, serviceProvider);
  }

  public static RailsDayViewListRepository proxyProvideRailsDayViewListRepository(
      RailsDayviewActivityModule instance, RailsListService service) {
    // A null repository from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRailsDayViewListRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
