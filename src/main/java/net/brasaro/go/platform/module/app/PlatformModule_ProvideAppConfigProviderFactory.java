/*
 * Wraps PlatformModule's AppConfigProvider method as a Dagger Factory: get, provideInstance and
 * the proxy method form one chain that ends in the module call plus a null check. Nothing is
 * cached here, so every get asks the module again.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.appconfig.AppConfigProvider;

/**
 * Supplies AppConfigProvider from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideAppConfigProviderFactory implements Factory<AppConfigProvider> {
  private final PlatformModule module;

  public PlatformModule_ProvideAppConfigProviderFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public AppConfigProvider get() {
    return provideInstance(module);
  }

  public static AppConfigProvider provideInstance(PlatformModule module) {
    return proxyProvideAppConfigProvider(module);
  }

  public static PlatformModule_ProvideAppConfigProviderFactory create(PlatformModule module) {
    return new PlatformModule_ProvideAppConfigProviderFactory(module);
  }

  public static AppConfigProvider proxyProvideAppConfigProvider(PlatformModule instance) {
    // A null result from the module throws NullPointerException with the message below instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        instance.provideAppConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
