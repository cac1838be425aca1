/*
 * Hands out the WidgetDataManager produced by PlatformModule.provideWidgetDataManager. The factory
 * holds only the module and calls it afresh on every get().
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.widget.WidgetDataManager;

public final class PlatformModule_ProvideWidgetDataManagerFactory
    implements Factory<WidgetDataManager> {
  private final PlatformModule module;

  public PlatformModule_ProvideWidgetDataManagerFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public WidgetDataManager get() {
    return provideInstance(module);
  }

  public static WidgetDataManager provideInstance(PlatformModule module) {
    return proxyProvideWidgetDataManager(module);
  }

  public static PlatformModule_ProvideWidgetDataManagerFactory create(PlatformModule module) {
    return new PlatformModule_ProvideWidgetDataManagerFactory(module);
  }

  public static WidgetDataManager proxyProvideWidgetDataManager(PlatformModule instance) {
    // A null from the module is turned into a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideWidgetDataManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
