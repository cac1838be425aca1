/*
 * Supplies a LeanbackPresenterSelectorFactory by calling provideClassPresenterSelectorProvider on
 * the held ExploreHomeModule. get() hands off to the static provideInstance, which hands off to
 * the static proxy method that rejects a null result.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.explorehome.presenter.leanback.LeanbackPresenterSelectorFactory;

public final class ExploreHomeModule_ProvideClassPresenterSelectorProviderFactory
    implements Factory<LeanbackPresenterSelectorFactory> {
  /**
   * This is the only state. No result is cached here, so each get() asks the module again.
   */
  private final ExploreHomeModule module;

  public ExploreHomeModule_ProvideClassPresenterSelectorProviderFactory(ExploreHomeModule module) {
    this.module = module;
  }

  @Override
  public LeanbackPresenterSelectorFactory get() {
    return provideInstance(module);
  }

  public static LeanbackPresenterSelectorFactory provideInstance(ExploreHomeModule module) {
    return proxyProvideClassPresenterSelectorProvider(module);
  }

  public static ExploreHomeModule_ProvideClassPresenterSelectorProviderFactory create(
      ExploreHomeModule module) {
    return new ExploreHomeModule_ProvideClassPresenterSelectorProviderFactory(module);
  }

  public static LeanbackPresenterSelectorFactory proxyProvideClassPresenterSelectorProvider(
      ExploreHomeModule instance) {
    // If the module returns null, this throws NullPointerException with the message instead of
    // passing null on to the injection site.
    return Preconditions
        .checkNotNull(instance.provideClassPresenterSelectorProvider(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
