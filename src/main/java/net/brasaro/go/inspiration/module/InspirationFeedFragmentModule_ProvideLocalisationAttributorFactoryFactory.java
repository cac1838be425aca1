/*
 * Supplies a LocalisationAttributorFactory by calling the module's no-argument
 * provideLocalisationAttributorFactory. get(), provideInstance and the proxy method form a
 * straight chain that ends in a null check.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.util.LocalisationAttributorFactory;

public final class InspirationFeedFragmentModule_ProvideLocalisationAttributorFactoryFactory implements Factory<LocalisationAttributorFactory> {
  private final InspirationFeedFragmentModule module;

  public InspirationFeedFragmentModule_ProvideLocalisationAttributorFactoryFactory(
      InspirationFeedFragmentModule module) {
    this.module = module;
  }

  @Override
  public LocalisationAttributorFactory get() {
    return provideInstance(module);
  }

  public static LocalisationAttributorFactory provideInstance(InspirationFeedFragmentModule module) {
    return proxyProvideLocalisationAttributorFactory(module);
  }

  public static InspirationFeedFragmentModule_ProvideLocalisationAttributorFactoryFactory create(
      InspirationFeedFragmentModule module) {
    // Construction only stores the module, so the module method is not run until get() is called.
    return new InspirationFeedFragmentModule_ProvideLocalisationAttributorFactoryFactory(module);
  }

  public static LocalisationAttributorFactory proxyProvideLocalisationAttributorFactory(
      InspirationFeedFragmentModule instance) {
    // A null result from the module becomes a NullPointerException here. Because nothing is
    // cached, every get() asks the module again.
    return Preconditions.checkNotNull(instance.provideLocalisationAttributorFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
