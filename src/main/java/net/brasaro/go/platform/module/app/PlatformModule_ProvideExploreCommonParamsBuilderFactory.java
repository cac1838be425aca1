/*
 * Supplies an ExploreCommonParamsBuilder by calling the module's no-argument
 * provideExploreCommonParamsBuilder. With no dependencies, get simply routes through
 * provideInstance to the proxy method, so each get asks the module again and the factory keeps no
 * instance.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.ExploreCommonParamsBuilder;

public final class PlatformModule_ProvideExploreCommonParamsBuilderFactory implements Factory<ExploreCommonParamsBuilder> {
  private final PlatformModule module;

  public PlatformModule_ProvideExploreCommonParamsBuilderFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public ExploreCommonParamsBuilder get() {
    return provideInstance(module);
  }

  public static ExploreCommonParamsBuilder provideInstance(PlatformModule module) {
    return proxyProvideExploreCommonParamsBuilder(module);
  }

  /**
   * Static constructor used to wire this factory into the graph.
   */
  public static PlatformModule_ProvideExploreCommonParamsBuilderFactory create(
      PlatformModule module) {
    return new PlatformModule_ProvideExploreCommonParamsBuilderFactory(module);
  }

  public static ExploreCommonParamsBuilder proxyProvideExploreCommonParamsBuilder(
      PlatformModule instance) {
    // A null result from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideExploreCommonParamsBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
