/*
 * Hands Dagger an AppDependencyProvider by calling PlatformModule each time get runs. The instance
 * methods only forward to static ones, so callers holding just the module can reach the same
 * result without building a factory.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.di.common.AppDependencyProvider;

/**
 * Supplies AppDependencyProvider from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideAppDependencyProviderFactory implements Factory<AppDependencyProvider> {
  /**
   * Stored as passed; nothing here rejects null, so a missing module surfaces only when get
   * dereferences it.
   */
  private final PlatformModule module;

  public PlatformModule_ProvideAppDependencyProviderFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public AppDependencyProvider get() {
    return provideInstance(module);
  }

  public static AppDependencyProvider provideInstance(PlatformModule module) {
    return proxyProvideAppDependencyProvider(module);
  }

  public static PlatformModule_ProvideAppDependencyProviderFactory create(PlatformModule module) {
    return new PlatformModule_ProvideAppDependencyProviderFactory(module);
  }

  public static AppDependencyProvider proxyProvideAppDependencyProvider(PlatformModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppDependencyProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
