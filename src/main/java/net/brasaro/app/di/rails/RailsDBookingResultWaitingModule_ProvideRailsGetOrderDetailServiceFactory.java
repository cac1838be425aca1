/*
 * Supplies RailsGetOrderDetailService. It resolves the network interface, the scheduler provider
 * and the order-detail mapper from three Providers and passes them to the module's
 * provideRailsGetOrderDetailService, which wraps them in RailsGetOrderDetailServiceImpl. Nothing
 * is cached, so each get() builds a new service from freshly resolved inputs.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.mapper.RailsOrderDetailMapper;
import net.brasaro.app.data.rails.dbooking.service.RailsGetOrderDetailBaseService;
import net.brasaro.app.domain.rails.service.RailsGetOrderDetailService;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailServiceFactory implements Factory<RailsGetOrderDetailService> {
  private final RailsDBookingResultWaitingModule module;

  /**
   * Yields the Retrofit-backed RailsGetOrderDetailBaseService that the service implementation
   * wraps, not the domain service this factory produces.
   */
  private final Provider<RailsGetOrderDetailBaseService> serviceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * With the shown module, every value from this Provider is a new RailsOrderDetailMapper, so each
   * service ends up with its own mapper.
   */
  private final Provider<RailsOrderDetailMapper> mapperProvider;

  public RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailServiceFactory(RailsDBookingResultWaitingModule module, Provider<RailsGetOrderDetailBaseService> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsOrderDetailMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RailsGetOrderDetailService get() {
    return provideInstance(module, serviceProvider, schedulerProvider, mapperProvider);
  }

  public static RailsGetOrderDetailService provideInstance(RailsDBookingResultWaitingModule module, Provider<RailsGetOrderDetailBaseService> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsOrderDetailMapper> mapperProvider) {
    // The Providers are queried in argument order: network interface, then scheduler provider,
    // then mapper. An exception from one stops the rest.
    return proxyProvideRailsGetOrderDetailService(module, serviceProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }

  public static RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailServiceFactory create(RailsDBookingResultWaitingModule module, Provider<RailsGetOrderDetailBaseService> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsOrderDetailMapper> mapperProvider) {
    return new RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailServiceFactory(module, serviceProvider, schedulerProvider, mapperProvider);
  }

  public static RailsGetOrderDetailService proxyProvideRailsGetOrderDetailService(RailsDBookingResultWaitingModule instance, RailsGetOrderDetailBaseService service, SchedulerProvider schedulerProvider, RailsOrderDetailMapper mapper) {
    // Passes the resolved values in the module's parameter order and throws a NullPointerException
    // with this message if the result is null.
    return Preconditions.checkNotNull(instance.provideRailsGetOrderDetailService(service, schedulerProvider, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
