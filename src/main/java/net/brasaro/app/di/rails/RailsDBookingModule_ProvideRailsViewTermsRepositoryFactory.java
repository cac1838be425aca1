/*
 * Supplies a RailsViewTermsRepository to the injector by handing a RailsViewTermsService, taken
 * from a Provider, to RailsDBookingModule.provideRailsViewTermsRepository. get forwards to the
 * static provideInstance. That method resolves the service and calls
 * proxyProvideRailsViewTermsRepository, which rejects a null result from the module.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsViewTermsRepository;
import net.brasaro.app.domain.rails.service.RailsViewTermsService;

public final class RailsDBookingModule_ProvideRailsViewTermsRepositoryFactory
    implements Factory<RailsViewTermsRepository> {
  private final RailsDBookingModule module;

  private final Provider<RailsViewTermsService> serviceProvider;

  public RailsDBookingModule_ProvideRailsViewTermsRepositoryFactory(
      RailsDBookingModule module, Provider<RailsViewTermsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RailsViewTermsRepository get() {
    return provideInstance(module, serviceProvider);
  }

  public static RailsViewTermsRepository provideInstance(
      RailsDBookingModule module, Provider<RailsViewTermsService> serviceProvider) {
    // The service Provider is asked once per call, so the repository built here gets whatever
    // instance that Provider hands out at that moment.
    return proxyProvideRailsViewTermsRepository(module, serviceProvider.get());
  }

  public static RailsDBookingModule_ProvideRailsViewTermsRepositoryFactory create(
      RailsDBookingModule module, Provider<RailsViewTermsService> serviceProvider) {
    return new RailsDBookingModule_ProvideRailsViewTermsRepositoryFactory(module, serviceProvider);
  }

  public static RailsViewTermsRepository proxyProvideRailsViewTermsRepository(
      RailsDBookingModule instance, RailsViewTermsService service) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideRailsViewTermsRepository(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
