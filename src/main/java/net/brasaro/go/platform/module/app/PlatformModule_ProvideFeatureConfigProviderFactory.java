/*
 * Serves FeatureConfigProvider from PlatformModule to Dagger. The factory's only state is the
 * final module reference, and each lookup calls provideFeatureConfigProvider on it and verifies
 * that the result is non-null.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.appconfig.FeatureConfigProvider;

/**
 * Supplies FeatureConfigProvider from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideFeatureConfigProviderFactory implements Factory<FeatureConfigProvider> {
  private final PlatformModule module;

  public PlatformModule_ProvideFeatureConfigProviderFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public FeatureConfigProvider get() {
    return provideInstance(module);
  }

  /**
   * Static entry point that needs only the module, so code can obtain the provider without
   * constructing a factory first.
   */
  public static FeatureConfigProvider provideInstance(PlatformModule module) {
    return proxyProvideFeatureConfigProvider(module);
  }

  public static PlatformModule_ProvideFeatureConfigProviderFactory create(PlatformModule module) {
    return new PlatformModule_ProvideFeatureConfigProviderFactory(module);
  }

  public static FeatureConfigProvider proxyProvideFeatureConfigProvider(PlatformModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFeatureConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
