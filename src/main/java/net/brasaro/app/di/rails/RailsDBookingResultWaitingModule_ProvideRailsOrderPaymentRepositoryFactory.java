/*
 * Supplies a RailsOrderPaymentRepository that the module builds from a RailsOrderPaymentService.
 * The factory holds the service as a Provider, so each get resolves it again and passes it to the
 * module's provideRailsOrderPaymentRepository. The module's result is then checked for null before
 * it is returned.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsOrderPaymentRepository;
import net.brasaro.app.domain.rails.service.RailsOrderPaymentService;

public final class RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentRepositoryFactory implements Factory<RailsOrderPaymentRepository> {
  private final RailsDBookingResultWaitingModule module;

  /**
   * Kept as a Provider so the service is not resolved until get or provideInstance runs.
   */
  private final Provider<RailsOrderPaymentService> serviceProvider;

  public RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentRepositoryFactory(
      RailsDBookingResultWaitingModule module, Provider<RailsOrderPaymentService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RailsOrderPaymentRepository get() {
    return provideInstance(module, serviceProvider);
  }

  public static RailsOrderPaymentRepository provideInstance(RailsDBookingResultWaitingModule module,
      Provider<RailsOrderPaymentService> serviceProvider) {
    // The service is resolved first; an exception from serviceProvider.get propagates, and the
    // module method is never called.
    return proxyProvideRailsOrderPaymentRepository(module, serviceProvider.get());
  }

  public static RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentRepositoryFactory create(
      RailsDBookingResultWaitingModule module, Provider<RailsOrderPaymentService> serviceProvider) {
    return new RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentRepositoryFactory(module, serviceProvider);
  }

  public static RailsOrderPaymentRepository proxyProvideRailsOrderPaymentRepository(
      RailsDBookingResultWaitingModule instance, RailsOrderPaymentService service) {
    // A null repository raises a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideRailsOrderPaymentRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
