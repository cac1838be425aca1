/*
 * Supplies a NavigationParamsResolver by calling the no-argument
 * PlatformModule.provideNavigationParamsResolver. Only the module is held, and get() reaches it
 * through provideInstance and the static proxy, making a new call each time.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.application.NavigationParamsResolver;

public final class PlatformModule_ProvideNavigationParamsResolverFactory implements Factory<NavigationParamsResolver> {
  private final PlatformModule module;

  public PlatformModule_ProvideNavigationParamsResolverFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public NavigationParamsResolver get() {
    return provideInstance(module);
  }

  public static NavigationParamsResolver provideInstance(PlatformModule module) {
    return proxyProvideNavigationParamsResolver(module);
  }

  public static PlatformModule_ProvideNavigationParamsResolverFactory create(PlatformModule module) {
    return new PlatformModule_ProvideNavigationParamsResolverFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null, so a Provider
   * for this type never yields null.
   */
  public static NavigationParamsResolver proxyProvideNavigationParamsResolver(
      PlatformModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigationParamsResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
