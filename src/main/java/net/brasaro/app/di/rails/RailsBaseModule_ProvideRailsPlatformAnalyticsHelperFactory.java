/*
 * Supplies a RailsPlatformAnalyticsHelper to the Dagger graph by delegating to RailsBaseModule.
 * get() calls provideInstance, which calls proxyProvideRailsPlatformAnalyticsHelper, which calls
 * the module's provider method and rejects a null result. Nothing is cached here, so each get()
 * asks the module again.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;

public final class RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory implements Factory<RailsPlatformAnalyticsHelper> {
  private final RailsBaseModule module;

  public RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory(RailsBaseModule module) {
    this.module = module;
  }

  @Override
  public RailsPlatformAnalyticsHelper get() {
    return provideInstance(module);
  }

  public static RailsPlatformAnalyticsHelper provideInstance(RailsBaseModule module) {
    return proxyProvideRailsPlatformAnalyticsHelper(module);
  }

  public static RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory create(
      RailsBaseModule module) {
    return new RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null; a null instance
   * argument fails earlier, on the method call itself.
   */
  public static RailsPlatformAnalyticsHelper proxyProvideRailsPlatformAnalyticsHelper(
      RailsBaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRailsPlatformAnalyticsHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
