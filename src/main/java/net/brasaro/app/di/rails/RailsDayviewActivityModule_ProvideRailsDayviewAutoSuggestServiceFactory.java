/*
 * Supplies a RailsDayViewAutoSuggestService by delegating to the module's
 * provideRailsDayviewAutoSuggestService. get() passes the stored module and providers to
 * provideInstance. That method pulls the base service, the result mapper and the SchedulerProvider
 * from their providers and hands them to proxyProvideRailsDayviewAutoSuggestService, which calls
 * the module and rejects a null result. Nothing is cached here, so every get() runs the module
 * method again.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewAutoSuggestResultMapper;
import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsDayViewAutoSuggestBaseService;
import net.brasaro.app.domain.rails.service.RailsDayViewAutoSuggestService;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestServiceFactory implements Factory<RailsDayViewAutoSuggestService> {
  private final RailsDayviewActivityModule module;

  private final Provider<RailsDayViewAutoSuggestBaseService> baseServiceProvider;

  private final Provider<RailsDayViewAutoSuggestResultMapper> mapperProvider;

  /**
   * This field holds a Provider of SchedulerProvider, not the SchedulerProvider itself. The
   * SchedulerProvider is resolved only when provideInstance calls get() on it.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestServiceFactory(
      RailsDayviewActivityModule module,
      Provider<RailsDayViewAutoSuggestBaseService> baseServiceProvider,
      Provider<RailsDayViewAutoSuggestResultMapper> mapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.baseServiceProvider = baseServiceProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RailsDayViewAutoSuggestService get() {
    // Each call resolves all three dependencies again from their providers. Whether that yields
    // new or shared objects depends on how each provider is bound.
    return provideInstance(module, baseServiceProvider, mapperProvider, schedulerProvider);
  }

  public static RailsDayViewAutoSuggestService provideInstance(RailsDayviewActivityModule module,
      Provider<RailsDayViewAutoSuggestBaseService> baseServiceProvider,
      Provider<RailsDayViewAutoSuggestResultMapper> mapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The provider get() calls run left to right: base service, then mapper, then scheduler. If an
    // earlier provider throws, the later ones are never asked.
    return proxyProvideRailsDayviewAutoSuggestService(module, baseServiceProvider.get(), mapperProvider.get(), schedulerProvider.get());
  }

  /**
   * The wiring code uses this static entry point. It only stores the arguments and resolves
   * nothing until get().
   */
  public static RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestServiceFactory create(
      RailsDayviewActivityModule module,
      Provider<RailsDayViewAutoSuggestBaseService> baseServiceProvider,
      Provider<RailsDayViewAutoSuggestResultMapper> mapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestServiceFactory(module, baseServiceProvider, mapperProvider, schedulerProvider);
  }

  public static RailsDayViewAutoSuggestService proxyProvideRailsDayviewAutoSuggestService(
      RailsDayviewActivityModule instance, RailsDayViewAutoSuggestBaseService baseService,
      RailsDayViewAutoSuggestResultMapper mapper, SchedulerProvider schedulerProvider) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so get() returns a service or throws.
    return Preconditions.checkNotNull(instance.provideRailsDayviewAutoSuggestService(baseService, mapper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
