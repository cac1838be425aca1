/*
 * Supplies the RailsListService that the module builds from a RailsListBaseService, a
 * RailsListResultMapperImpl and a SchedulerProvider. get() hands the three stored providers to
 * provideInstance, which resolves each one in turn. It then calls proxyProvideRailsListService,
 * which invokes the module and rejects a null result. No result is kept, so each get() builds
 * again.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.list.mapper.RailsListResultMapperImpl;
import net.brasaro.app.data.rails.dayview.list.service.RailsListBaseService;
import net.brasaro.app.domain.rails.service.RailsListService;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsDayviewActivityModule_ProvideRailsListServiceFactory implements Factory<RailsListService> {
  private final RailsDayviewActivityModule module;

  private final Provider<RailsListBaseService> itinerariesBaseServiceProvider;

  /**
   * This field is typed to the concrete RailsListResultMapperImpl, so its binding must supply
   * exactly that class.
   */
  private final Provider<RailsListResultMapperImpl> listMapperProvider;

  /**
   * This is a Provider of SchedulerProvider. The SchedulerProvider itself is obtained per get().
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public RailsDayviewActivityModule_ProvideRailsListServiceFactory(
      RailsDayviewActivityModule module,
      Provider<RailsListBaseService> itinerariesBaseServiceProvider,
      Provider<RailsListResultMapperImpl> listMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.itinerariesBaseServiceProvider = itinerariesBaseServiceProvider;
    this.listMapperProvider = listMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RailsListService get() {
    return provideInstance(module, itinerariesBaseServiceProvider, listMapperProvider, schedulerProvider);
  }

  public static RailsListService provideInstance(RailsDayviewActivityModule module,
      Provider<RailsListBaseService> itinerariesBaseServiceProvider,
      Provider<RailsListResultMapperImpl> listMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Providers are resolved in argument order on every call: base service, then mapper, then
    // scheduler. A throw from one skips the rest.
    return proxyProvideRailsListService(module, itinerariesBaseServiceProvider.get(), listMapperProvider.get(), schedulerProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsListServiceFactory create(
      RailsDayviewActivityModule module,
      Provider<RailsListBaseService> itinerariesBaseServiceProvider,
      Provider<RailsListResultMapperImpl> listMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RailsDayviewActivityModule_ProvideRailsListServiceFactory(module, itinerariesBaseServiceProvider, listMapperProvider, schedulerProvider);
  }

  public static RailsListService proxyProvideRailsListService(RailsDayviewActivityModule instance,
      RailsListBaseService itinerariesBaseService, RailsListResultMapperImpl listMapper,
      SchedulerProvider schedulerProvider) {
    // checkNotNull turns a null from provideRailsListService into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRailsListService(itinerariesBaseService, listMapper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
