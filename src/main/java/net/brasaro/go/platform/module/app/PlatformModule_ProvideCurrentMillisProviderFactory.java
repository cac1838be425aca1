/*
 * Supplies a CurrentMillisProvider from PlatformModule.provideCurrentMillisProvider(), which takes
 * no arguments, so the module is this factory's only state. Every get() calls the module afresh
 * via provideInstance and the static proxy. A null return becomes a NullPointerException instead
 * of reaching the caller.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.util.datetime.CurrentMillisProvider;

public final class PlatformModule_ProvideCurrentMillisProviderFactory implements Factory<CurrentMillisProvider> {
  private final PlatformModule module;

  public PlatformModule_ProvideCurrentMillisProviderFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public CurrentMillisProvider get() {
    return provideInstance(module);
  }

  public static CurrentMillisProvider provideInstance(PlatformModule module) {
    return proxyProvideCurrentMillisProvider(module);
  }

  /**
   * Equivalent to the constructor, and the module is stored unchecked.
   */
  public static PlatformModule_ProvideCurrentMillisProviderFactory create(PlatformModule module) {
    return new PlatformModule_ProvideCurrentMillisProviderFactory(module);
  }

  public static CurrentMillisProvider proxyProvideCurrentMillisProvider(PlatformModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCurrentMillisProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
