/*
 * Supplies a RailsSegmentsViewModelMapper from RailsBaseModule. get() forwards to the static
 * provideInstance, which forwards to the static proxy that calls the module. The static entry
 * points let callers obtain the mapper from a module without building a factory, while create()
 * and the constructor only store the module.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsSegmentsViewModelMapper;

public final class RailsBaseModule_ProvideRailsSegmentsViewModelMapperFactory implements Factory<RailsSegmentsViewModelMapper> {
  private final RailsBaseModule module;

  public RailsBaseModule_ProvideRailsSegmentsViewModelMapperFactory(RailsBaseModule module) {
    this.module = module;
  }

  @Override
  public RailsSegmentsViewModelMapper get() {
    return provideInstance(module);
  }

  public static RailsSegmentsViewModelMapper provideInstance(RailsBaseModule module) {
    return proxyProvideRailsSegmentsViewModelMapper(module);
  }

  public static RailsBaseModule_ProvideRailsSegmentsViewModelMapperFactory create(
      RailsBaseModule module) {
    return new RailsBaseModule_ProvideRailsSegmentsViewModelMapperFactory(module);
  }

  /**
   * Proxies {@link RailsBaseModule#provideRailsSegmentsViewModelMapper()}. However, if the {@code
   * module} instance itself is null, this will throw a {@link NullPointerException}.
   */
  public static RailsSegmentsViewModelMapper proxyProvideRailsSegmentsViewModelMapper(
      RailsBaseModule instance) {
    // Apart from the null-module case, a null return from the module is rejected here with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideRailsSegmentsViewModelMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
