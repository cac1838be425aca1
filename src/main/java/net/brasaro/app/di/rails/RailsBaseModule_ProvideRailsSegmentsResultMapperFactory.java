/*
 * Supplies a RailsSegmentsResultMapperImpl by calling RailsBaseModule's provider method through
 * get(), provideInstance and the static proxy, in that order. Each get() triggers a new call to
 * the module, and no result is held here.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.detailview.mapper.RailsSegmentsResultMapperImpl;

public final class RailsBaseModule_ProvideRailsSegmentsResultMapperFactory implements Factory<RailsSegmentsResultMapperImpl> {
  private final RailsBaseModule module;

  public RailsBaseModule_ProvideRailsSegmentsResultMapperFactory(RailsBaseModule module) {
    this.module = module;
  }

  @Override
  public RailsSegmentsResultMapperImpl get() {
    return provideInstance(module);
  }

  public static RailsSegmentsResultMapperImpl provideInstance(RailsBaseModule module) {
    return proxyProvideRailsSegmentsResultMapper(module);
  }

  public static RailsBaseModule_ProvideRailsSegmentsResultMapperFactory create(
      RailsBaseModule module) {
    return new RailsBaseModule_ProvideRailsSegmentsResultMapperFactory(module);
  }

  /**
   * Fails fast with NullPointerException when the module returns null, because the provider method
   * is not marked nullable.
   */
  public static RailsSegmentsResultMapperImpl proxyProvideRailsSegmentsResultMapper(
      RailsBaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRailsSegmentsResultMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
