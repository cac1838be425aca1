/*
 * Returns the CustomTabsHandler from PlatformModule.provideCustomTabsHandler() each time get()
 * runs, passing through provideInstance to the static proxy. The proxy rejects null with a
 * NullPointerException. With no caching here, instance sharing is up to the module.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.customtabs.CustomTabsHandler;

public final class PlatformModule_ProvideCustomTabsHandlerFactory implements Factory<CustomTabsHandler> {
  private final PlatformModule module;

  public PlatformModule_ProvideCustomTabsHandlerFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public CustomTabsHandler get() {
    return provideInstance(module);
  }

  public static CustomTabsHandler provideInstance(PlatformModule module) {
    return proxyProvideCustomTabsHandler(module);
  }

  public static PlatformModule_ProvideCustomTabsHandlerFactory create(PlatformModule module) {
    return new PlatformModule_ProvideCustomTabsHandlerFactory(module);
  }

  /**
   * Can be called directly with a module instance, skipping the factory object altogether.
   */
  public static CustomTabsHandler proxyProvideCustomTabsHandler(PlatformModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustomTabsHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
