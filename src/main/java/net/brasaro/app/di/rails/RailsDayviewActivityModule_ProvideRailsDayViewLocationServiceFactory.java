/*
 * Supplies a RailsDayViewLocationService that the module assembles from a
 * RailsDayViewLocationCodeService, a RailsDayViewLocationMapper and a SchedulerProvider. The first
 * two are the types produced by the location code service and location mapper factories in this
 * package. Each get() call pulls all three from their providers, passes them through the static
 * proxy to provideRailsDayViewLocationService, and rejects a null result. create and the
 * constructor only store references, so nothing is resolved until get() is called.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewLocationMapper;
import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsDayViewLocationCodeService;
import net.brasaro.app.domain.rails.service.RailsDayViewLocationService;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsDayviewActivityModule_ProvideRailsDayViewLocationServiceFactory implements Factory<RailsDayViewLocationService> {
  private final RailsDayviewActivityModule module;

  /**
   * The three providers are kept rather than their values, so each resolution asks every one of
   * them again.
   */
  private final Provider<RailsDayViewLocationCodeService> baseServiceProvider;

  private final Provider<RailsDayViewLocationMapper> mapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RailsDayviewActivityModule_ProvideRailsDayViewLocationServiceFactory(
      RailsDayviewActivityModule module,
      Provider<RailsDayViewLocationCodeService> baseServiceProvider,
      Provider<RailsDayViewLocationMapper> mapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // No argument is checked here, so a null provider only surfaces as a failure when get() first
    // uses it.
    this.module = module;
    this.baseServiceProvider = baseServiceProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RailsDayViewLocationService get() {
    return provideInstance(module, baseServiceProvider, mapperProvider, schedulerProvider);
  }

  public static RailsDayViewLocationService provideInstance(RailsDayviewActivityModule module,
      Provider<RailsDayViewLocationCodeService> baseServiceProvider,
      Provider<RailsDayViewLocationMapper> mapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Java evaluates arguments left to right, so the base service is fetched first, then the
    // mapper, then the scheduler provider. An exception from any of them skips the later ones and
    // the module call.
    return proxyProvideRailsDayViewLocationService(module, baseServiceProvider.get(), mapperProvider.get(), schedulerProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsDayViewLocationServiceFactory create(
      RailsDayviewActivityModule module,
      Provider<RailsDayViewLocationCodeService> baseServiceProvider,
      Provider<RailsDayViewLocationMapper> mapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RailsDayviewActivityModule_ProvideRailsDayViewLocationServiceFactory(module, baseServiceProvider, mapperProvider, schedulerProvider);
  }

  public static RailsDayViewLocationService proxyProvideRailsDayViewLocationService(
      RailsDayviewActivityModule instance, RailsDayViewLocationCodeService baseService,
      RailsDayViewLocationMapper mapper, SchedulerProvider schedulerProvider) {
    // A null service from the module causes a NullPointerException with this message instead of a
    // null reaching consumers.
    return Preconditions.checkNotNull(instance.provideRailsDayViewLocationService(baseService, mapper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
