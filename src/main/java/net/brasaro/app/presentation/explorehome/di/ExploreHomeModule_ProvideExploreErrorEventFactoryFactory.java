/*
 * Supplies an ExploreErrorEventFactory from ExploreHomeModule.provideExploreErrorEventFactory
 * through a chain of calls: get() calls provideInstance, which calls the proxy method that
 * null-checks the module's return.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.inspiration.analytics.ExploreErrorEventFactory;

public final class ExploreHomeModule_ProvideExploreErrorEventFactoryFactory
    implements Factory<ExploreErrorEventFactory> {
  private final ExploreHomeModule module;

  public ExploreHomeModule_ProvideExploreErrorEventFactoryFactory(ExploreHomeModule module) {
    this.module = module;
  }

  @Override
  public ExploreErrorEventFactory get() {
    return provideInstance(module);
  }

  /**
   * This static entry point lets a caller obtain the value from any module instance without
   * constructing this factory.
   */
  public static ExploreErrorEventFactory provideInstance(ExploreHomeModule module) {
    return proxyProvideExploreErrorEventFactory(module);
  }

  public static ExploreHomeModule_ProvideExploreErrorEventFactoryFactory create(
      ExploreHomeModule module) {
    return new ExploreHomeModule_ProvideExploreErrorEventFactoryFactory(module);
  }

  public static ExploreErrorEventFactory proxyProvideExploreErrorEventFactory(
      ExploreHomeModule instance) {
    // Throws NullPointerException with the message if the module yields null.
    return Preconditions.checkNotNull(instance.provideExploreErrorEventFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
