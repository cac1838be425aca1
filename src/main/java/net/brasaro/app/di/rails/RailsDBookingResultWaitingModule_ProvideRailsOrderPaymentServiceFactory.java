/*
 * Supplies the RailsOrderPaymentService by passing three dependencies into the module's
 * provideRailsOrderPaymentService: a RailsOrderPaymentBaseService, a SchedulerProvider and the
 * RailsOrderPaymentMapper. Each dependency is held as a Provider and resolved anew on every get
 * before the module method runs. The result passes a null check before it reaches the caller.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.mapper.RailsOrderPaymentMapper;
import net.brasaro.app.data.rails.dbooking.service.RailsOrderPaymentBaseService;
import net.brasaro.app.domain.rails.service.RailsOrderPaymentService;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentServiceFactory implements Factory<RailsOrderPaymentService> {
  private final RailsDBookingResultWaitingModule module;

  /**
   * The three dependencies are held as Providers so that resolving them waits until get is called,
   * rather than happening when the factory is built.
   */
  private final Provider<RailsOrderPaymentBaseService> serviceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RailsOrderPaymentMapper> mapperProvider;

  public RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentServiceFactory(
      RailsDBookingResultWaitingModule module,
      Provider<RailsOrderPaymentBaseService> serviceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsOrderPaymentMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RailsOrderPaymentService get() {
    return provideInstance(module, serviceProvider, schedulerProvider, mapperProvider);
  }

  public static RailsOrderPaymentService provideInstance(RailsDBookingResultWaitingModule module,
      Provider<RailsOrderPaymentBaseService> serviceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<RailsOrderPaymentMapper> mapperProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the order service,
    // scheduler provider, mapper. An exception from any one of them skips the later ones and the
    // module call.
    return proxyProvideRailsOrderPaymentService(module, serviceProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }

  public static RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentServiceFactory create(
      RailsDBookingResultWaitingModule module,
      Provider<RailsOrderPaymentBaseService> serviceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsOrderPaymentMapper> mapperProvider) {
    return new RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentServiceFactory(module, serviceProvider, schedulerProvider, mapperProvider);
  }

  public static RailsOrderPaymentService proxyProvideRailsOrderPaymentService(
      RailsDBookingResultWaitingModule instance, RailsOrderPaymentBaseService service,
      SchedulerProvider schedulerProvider, RailsOrderPaymentMapper mapper) {
    // The argument order must match the module method's parameters, which are service, scheduler
    // provider, mapper. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRailsOrderPaymentService(service, schedulerProvider, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
