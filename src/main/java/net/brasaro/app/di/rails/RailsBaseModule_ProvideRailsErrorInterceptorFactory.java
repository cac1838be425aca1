/*
 * Supplies the RailsErrorInterceptor from the module's no-argument provideRailsErrorInterceptor
 * method. Each get() goes through provideInstance and the proxy to call the module again, with no
 * caching in this class.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.interceptor.RailsErrorInterceptor;

public final class RailsBaseModule_ProvideRailsErrorInterceptorFactory implements Factory<RailsErrorInterceptor> {
  /**
   * This module is the only state, and every interceptor produced comes from it.
   */
  private final RailsBaseModule module;

  public RailsBaseModule_ProvideRailsErrorInterceptorFactory(RailsBaseModule module) {
    this.module = module;
  }

  @Override
  public RailsErrorInterceptor get() {
    return provideInstance(module);
  }

  public static RailsErrorInterceptor provideInstance(RailsBaseModule module) {
    return proxyProvideRailsErrorInterceptor(module);
  }

  public static RailsBaseModule_ProvideRailsErrorInterceptorFactory create(
      RailsBaseModule module) {
    return new RailsBaseModule_ProvideRailsErrorInterceptorFactory(module);
  }

  public static RailsErrorInterceptor proxyProvideRailsErrorInterceptor(RailsBaseModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideRailsErrorInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
