/*
 * Supplies an ExploreHomeDeeplinkGenerator from the module's provideExploreHomeDeeplinkGenerator,
 * which takes no arguments. get, provideInstance and the proxy method form a straight chain with
 * no caching, so whether a generator is reused depends only on the module and the graph's scoping.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator;

public final class PlatformModule_ProvideExploreHomeDeeplinkGeneratorFactory implements Factory<ExploreHomeDeeplinkGenerator> {
  /**
   * The only state this factory holds; it is fixed at construction.
   */
  private final PlatformModule module;

  public PlatformModule_ProvideExploreHomeDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public ExploreHomeDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static ExploreHomeDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideExploreHomeDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideExploreHomeDeeplinkGeneratorFactory create(
      PlatformModule module) {
    return new PlatformModule_ProvideExploreHomeDeeplinkGeneratorFactory(module);
  }

  public static ExploreHomeDeeplinkGenerator proxyProvideExploreHomeDeeplinkGenerator(
      PlatformModule instance) {
    // A null generator fails here with this message.
    return Preconditions.checkNotNull(instance.provideExploreHomeDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
