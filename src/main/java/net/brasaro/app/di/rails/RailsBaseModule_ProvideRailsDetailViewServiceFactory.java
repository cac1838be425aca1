/*
 * Creates the RailsDetailViewService through the module's provideRailsDetailViewService method. It
 * combines a RailsDetailViewBaseService, a RailsSegmentsResultMapperImpl and a SchedulerProvider,
 * each taken from its own provider. Each get() resolves the three providers in argument order,
 * then calls the module, and turns a null result into a NullPointerException. The mapper provider
 * is typed by the concrete implementation class rather than an interface, so the graph must offer
 * exactly that type.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.detailview.mapper.RailsSegmentsResultMapperImpl;
import net.brasaro.app.data.rails.detailview.service.RailsDetailViewBaseService;
import net.brasaro.app.domain.rails.service.RailsDetailViewService;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsBaseModule_ProvideRailsDetailViewServiceFactory implements Factory<RailsDetailViewService> {
  private final RailsBaseModule module;

  private final Provider<RailsDetailViewBaseService> baseServiceProvider;

  private final Provider<RailsSegmentsResultMapperImpl> listMapperProvider;

  /**
   * Despite its name, this field yields a SchedulerProvider object, which is passed to the module
   * as the scheduler argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public RailsBaseModule_ProvideRailsDetailViewServiceFactory(RailsBaseModule module,
      Provider<RailsDetailViewBaseService> baseServiceProvider,
      Provider<RailsSegmentsResultMapperImpl> listMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.baseServiceProvider = baseServiceProvider;
    this.listMapperProvider = listMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RailsDetailViewService get() {
    return provideInstance(module, baseServiceProvider, listMapperProvider, schedulerProvider);
  }

  public static RailsDetailViewService provideInstance(RailsBaseModule module,
      Provider<RailsDetailViewBaseService> baseServiceProvider,
      Provider<RailsSegmentsResultMapperImpl> listMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Providers are resolved in the order base service, then mapper, then scheduler, following
    // Java's left-to-right argument evaluation. An exception from an earlier provider stops the
    // later ones from being called.
    return proxyProvideRailsDetailViewService(module, baseServiceProvider.get(), listMapperProvider.get(), schedulerProvider.get());
  }

  public static RailsBaseModule_ProvideRailsDetailViewServiceFactory create(
      RailsBaseModule module, Provider<RailsDetailViewBaseService> baseServiceProvider,
      Provider<RailsSegmentsResultMapperImpl> listMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RailsBaseModule_ProvideRailsDetailViewServiceFactory(module, baseServiceProvider, listMapperProvider, schedulerProvider);
  }

  public static RailsDetailViewService proxyProvideRailsDetailViewService(RailsBaseModule instance,
      RailsDetailViewBaseService baseService, RailsSegmentsResultMapperImpl listMapper,
      SchedulerProvider scheduler) {
    // A null service from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideRailsDetailViewService(baseService, listMapper, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
