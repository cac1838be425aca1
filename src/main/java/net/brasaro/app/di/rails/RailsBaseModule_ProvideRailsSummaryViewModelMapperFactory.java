/*
 * Supplies a RailsSummaryViewModelMapper by forwarding get() through provideInstance to the static
 * proxy, which calls RailsBaseModule.provideRailsSummaryViewModelMapper(). The factory holds only
 * the module reference, so the module alone decides whether instances are shared.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsSummaryViewModelMapper;

public final class RailsBaseModule_ProvideRailsSummaryViewModelMapperFactory implements Factory<RailsSummaryViewModelMapper> {
  private final RailsBaseModule module;

  public RailsBaseModule_ProvideRailsSummaryViewModelMapperFactory(RailsBaseModule module) {
    this.module = module;
  }

  @Override
  public RailsSummaryViewModelMapper get() {
    return provideInstance(module);
  }

  public static RailsSummaryViewModelMapper provideInstance(RailsBaseModule module) {
    return proxyProvideRailsSummaryViewModelMapper(module);
  }

  public static RailsBaseModule_ProvideRailsSummaryViewModelMapperFactory create(
      RailsBaseModule module) {
    return new RailsBaseModule_ProvideRailsSummaryViewModelMapperFactory(module);
  }

  public static RailsSummaryViewModelMapper proxyProvideRailsSummaryViewModelMapper(
      RailsBaseModule instance) {
    // A null from the module becomes a NullPointerException with the message below rather than
    // being passed into the graph.
    return Preconditions.checkNotNull(
        instance.provideRailsSummaryViewModelMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
