/*
 * Supplies the mapper that turns RailsFareCheckResultDto values into
 * RailsFareCheckedPriceFeeEntity values by calling the module's no-argument
 * provideRailsFareCheckMapper. The fare-check service factory requests this exact type through its
 * fareCheckMapperProvider. Every get reaches the module again, and a null mapper causes
 * NullPointerException instead of being injected.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dbooking.dto.RailsFareCheckResultDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.entity.rails.dbooking.RailsFareCheckedPriceFeeEntity;

/**
 * The full generic type is the binding key, so a consumer must request exactly this dto-to-entity
 * pairing of RailsBaseDataMapper to receive this mapper.
 */
public final class RailsTripDetailActivityModule_ProvideRailsFareCheckMapperFactory implements Factory<RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity>> {
  private final RailsTripDetailActivityModule module;

  public RailsTripDetailActivityModule_ProvideRailsFareCheckMapperFactory(RailsTripDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity> get() {
    return provideInstance(module);
  }

  public static RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity> provideInstance(RailsTripDetailActivityModule module) {
    return proxyProvideRailsFareCheckMapper(module);
  }

  public static RailsTripDetailActivityModule_ProvideRailsFareCheckMapperFactory create(RailsTripDetailActivityModule module) {
    return new RailsTripDetailActivityModule_ProvideRailsFareCheckMapperFactory(module);
  }

  public static RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity> proxyProvideRailsFareCheckMapper(RailsTripDetailActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideRailsFareCheckMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
