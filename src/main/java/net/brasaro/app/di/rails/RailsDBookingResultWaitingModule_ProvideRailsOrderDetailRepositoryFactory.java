/*
 * Supplies RailsOrderDetailRepository. It takes a RailsGetOrderDetailService from its Provider and
 * passes it to the module's provideRailsOrderDetailRepository, rejecting null. Each get() resolves
 * the service again and yields a new repository, so two calls give repositories that may not share
 * a service.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsOrderDetailRepository;
import net.brasaro.app.domain.rails.service.RailsGetOrderDetailService;

public final class RailsDBookingResultWaitingModule_ProvideRailsOrderDetailRepositoryFactory implements Factory<RailsOrderDetailRepository> {
  private final RailsDBookingResultWaitingModule module;

  /**
   * Provides the domain service interface that the repository wraps, not the Retrofit interface
   * beneath it.
   */
  private final Provider<RailsGetOrderDetailService> serviceProvider;

  public RailsDBookingResultWaitingModule_ProvideRailsOrderDetailRepositoryFactory(RailsDBookingResultWaitingModule module, Provider<RailsGetOrderDetailService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RailsOrderDetailRepository get() {
    return provideInstance(module, serviceProvider);
  }

  public static RailsOrderDetailRepository provideInstance(RailsDBookingResultWaitingModule module, Provider<RailsGetOrderDetailService> serviceProvider) {
    // The service is resolved at call time, so building this factory does not yet create any
    // service or repository.
    return proxyProvideRailsOrderDetailRepository(module, serviceProvider.get());
  }

  public static RailsDBookingResultWaitingModule_ProvideRailsOrderDetailRepositoryFactory create(RailsDBookingResultWaitingModule module, Provider<RailsGetOrderDetailService> serviceProvider) {
    return new RailsDBookingResultWaitingModule_ProvideRailsOrderDetailRepositoryFactory(module, serviceProvider);
  }

  public static RailsOrderDetailRepository proxyProvideRailsOrderDetailRepository(RailsDBookingResultWaitingModule instance, RailsGetOrderDetailService service) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRailsOrderDetailRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
