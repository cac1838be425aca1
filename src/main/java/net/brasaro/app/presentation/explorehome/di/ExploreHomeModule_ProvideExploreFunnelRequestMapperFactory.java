/*
 * Supplies the Mapper from ExploreShortCutNavigation to ComputeNextExploreScreenRequest that
 * ExploreHomeModule.provideExploreFunnelRequestMapper returns. It uses the chain get() to
 * provideInstance to the proxy method, which rejects null.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.model.Mapper;
import net.brasaro.app.entity.explore.ExploreShortCutNavigation;
import net.brasaro.go.inspiration.usecase.nextexplorescreen.model.ComputeNextExploreScreenRequest;

public final class ExploreHomeModule_ProvideExploreFunnelRequestMapperFactory
    implements Factory<Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest>> {
  /**
   * This is the only state. The factory takes no other inputs because the module method has no
   * parameters.
   */
  private final ExploreHomeModule module;

  public ExploreHomeModule_ProvideExploreFunnelRequestMapperFactory(ExploreHomeModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest> get() {
    return provideInstance(module);
  }

  public static Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest> provideInstance(
      ExploreHomeModule module) {
    return proxyProvideExploreFunnelRequestMapper(module);
  }

  /**
   * This static alternative to the constructor yields a factory that behaves the same as one made
   * with new.
   */
  public static ExploreHomeModule_ProvideExploreFunnelRequestMapperFactory create(
      ExploreHomeModule module) {
    return new ExploreHomeModule_ProvideExploreFunnelRequestMapperFactory(module);
  }

  public static Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest> proxyProvideExploreFunnelRequestMapper(
      ExploreHomeModule instance) {
    // The Mapper's type arguments are not checked at runtime. Only a null reference is refused,
    // with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideExploreFunnelRequestMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
