/*
 * Supplies the RailsFareCheckRepository by passing a RailsFareCheckService to the module's
 * provideRailsFareCheckRepository. It sits at the end of the fare-check types in this package.
 * Retrofit feeds the base service; the base service, a scheduler source and the mapper feed the
 * service; and the service feeds this repository. Each get resolves the service again and rejects
 * a null repository.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsFareCheckRepository;
import net.brasaro.app.domain.rails.service.RailsFareCheckService;

public final class RailsTripDetailActivityModule_ProvideRailsFareCheckRepositoryFactory implements Factory<RailsFareCheckRepository> {
  private final RailsTripDetailActivityModule module;

  private final Provider<RailsFareCheckService> serviceProvider;

  public RailsTripDetailActivityModule_ProvideRailsFareCheckRepositoryFactory(RailsTripDetailActivityModule module, Provider<RailsFareCheckService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RailsFareCheckRepository get() {
    return provideInstance(module, serviceProvider);
  }

  public static RailsFareCheckRepository provideInstance(RailsTripDetailActivityModule module, Provider<RailsFareCheckService> serviceProvider) {
    // The service is fetched once per call, before the module method runs. An exception from the
    // service provider propagates, and no repository is created.
    return proxyProvideRailsFareCheckRepository(module, serviceProvider.get());
  }

  public static RailsTripDetailActivityModule_ProvideRailsFareCheckRepositoryFactory create(RailsTripDetailActivityModule module, Provider<RailsFareCheckService> serviceProvider) {
    return new RailsTripDetailActivityModule_ProvideRailsFareCheckRepositoryFactory(module, serviceProvider);
  }

  public static RailsFareCheckRepository proxyProvideRailsFareCheckRepository(RailsTripDetailActivityModule instance, RailsFareCheckService service) {
    return Preconditions.checkNotNull(instance.provideRailsFareCheckRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
