/*
 * Builds a RailsViewTermsService for the injector from three parts supplied by Providers: a
 * RailsViewTermsBaseService, a SchedulerProvider and a RailsViewTermsMapper. The constructor and
 * create only store the module and the Providers, and nothing is resolved until get passes them to
 * the static provideInstance. provideInstance pulls one instance from each Provider and hands them
 * to proxyProvideRailsViewTermsService. That method calls the module and refuses a null result.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.mapper.RailsViewTermsMapper;
import net.brasaro.app.data.rails.dbooking.service.RailsViewTermsBaseService;
import net.brasaro.app.domain.rails.service.RailsViewTermsService;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsDBookingModule_ProvideRailsViewTermsServiceFactory
    implements Factory<RailsViewTermsService> {
  private final RailsDBookingModule module;

  private final Provider<RailsViewTermsBaseService> serviceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RailsViewTermsMapper> mapperProvider;

  public RailsDBookingModule_ProvideRailsViewTermsServiceFactory(
      RailsDBookingModule module,
      Provider<RailsViewTermsBaseService> serviceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsViewTermsMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RailsViewTermsService get() {
    return provideInstance(module, serviceProvider, schedulerProvider, mapperProvider);
  }

  public static RailsViewTermsService provideInstance(
      RailsDBookingModule module,
      Provider<RailsViewTermsBaseService> serviceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsViewTermsMapper> mapperProvider) {
    // The Providers are resolved left to right on every call: base service, then scheduler, then
    // mapper. This factory caches nothing, so each get reaches the module method again.
    return proxyProvideRailsViewTermsService(
        module, serviceProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }

  public static RailsDBookingModule_ProvideRailsViewTermsServiceFactory create(
      RailsDBookingModule module,
      Provider<RailsViewTermsBaseService> serviceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsViewTermsMapper> mapperProvider) {
    return new RailsDBookingModule_ProvideRailsViewTermsServiceFactory(
        module, serviceProvider, schedulerProvider, mapperProvider);
  }

  public static RailsViewTermsService proxyProvideRailsViewTermsService(
      RailsDBookingModule instance,
      RailsViewTermsBaseService service,
      SchedulerProvider scheduler,
      RailsViewTermsMapper mapper) {
    // A null from provideRailsViewTermsService makes checkNotNull throw a NullPointerException
    // carrying this message, instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideRailsViewTermsService(service, scheduler, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
