/*
 * Supplies the RailsFareCheckService by combining three inputs in the module's
 * provideRailsFareCheckService. The inputs are the base service, a scheduler source, and the
 * mapper from RailsFareCheckResultDto to RailsFareCheckedPriceFeeEntity. It takes the types
 * produced by the base-service and mapper factories in this package and yields the type the
 * repository factory requests. Each get resolves all three providers in argument order and
 * null-checks the module's result.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.dto.RailsFareCheckResultDto;
import net.brasaro.app.data.rails.dbooking.service.RailsFareCheckBaseService;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.domain.rails.service.RailsFareCheckService;
import net.brasaro.app.entity.rails.dbooking.RailsFareCheckedPriceFeeEntity;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsTripDetailActivityModule_ProvideRailsFareCheckServiceFactory implements Factory<RailsFareCheckService> {
  private final RailsTripDetailActivityModule module;

  private final Provider<RailsFareCheckBaseService> fareCheckBaseServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * This provider is declared with the full RailsBaseDataMapper generic type so that it matches
   * the binding type produced by the fare-check mapper factory.
   */
  private final Provider<RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity>> fareCheckMapperProvider;

  public RailsTripDetailActivityModule_ProvideRailsFareCheckServiceFactory(RailsTripDetailActivityModule module, Provider<RailsFareCheckBaseService> fareCheckBaseServiceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity>> fareCheckMapperProvider) {
    this.module = module;
    this.fareCheckBaseServiceProvider = fareCheckBaseServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.fareCheckMapperProvider = fareCheckMapperProvider;
  }

  @Override
  public RailsFareCheckService get() {
    return provideInstance(module, fareCheckBaseServiceProvider, schedulerProvider, fareCheckMapperProvider);
  }

  public static RailsFareCheckService provideInstance(RailsTripDetailActivityModule module, Provider<RailsFareCheckBaseService> fareCheckBaseServiceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity>> fareCheckMapperProvider) {
    // Providers are resolved in this order: base service, scheduler source, then mapper. If any of
    // them throws, the later ones are not asked and the module method does not run.
    return proxyProvideRailsFareCheckService(module, fareCheckBaseServiceProvider.get(), schedulerProvider.get(), fareCheckMapperProvider.get());
  }

  public static RailsTripDetailActivityModule_ProvideRailsFareCheckServiceFactory create(RailsTripDetailActivityModule module, Provider<RailsFareCheckBaseService> fareCheckBaseServiceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity>> fareCheckMapperProvider) {
    return new RailsTripDetailActivityModule_ProvideRailsFareCheckServiceFactory(module, fareCheckBaseServiceProvider, schedulerProvider, fareCheckMapperProvider);
  }

  public static RailsFareCheckService proxyProvideRailsFareCheckService(RailsTripDetailActivityModule instance, RailsFareCheckBaseService fareCheckBaseService, SchedulerProvider schedulerProvider, RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity> fareCheckMapper) {
    // If the module returns a null service, NullPointerException is thrown here with the given
    // message, so the repository factory never receives null from this path.
    return Preconditions.checkNotNull(instance.provideRailsFareCheckService(fareCheckBaseService, schedulerProvider, fareCheckMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
