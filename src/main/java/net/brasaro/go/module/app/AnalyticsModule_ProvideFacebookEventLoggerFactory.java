/*
 * Produces a FacebookAnalyticsHelper by handing an AppEventsLogger, taken from an injected
 * provider, to the module's provideFacebookEventLogger. No result is kept, so each get call
 * resolves the logger provider once and calls the module again.
 */
package net.brasaro.go.module.app;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;

public final class AnalyticsModule_ProvideFacebookEventLoggerFactory implements Factory<FacebookAnalyticsHelper> {
  private final AnalyticsModule module;

  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  public AnalyticsModule_ProvideFacebookEventLoggerFactory(AnalyticsModule module,
      Provider<AppEventsLogger> appEventsLoggerProvider) {
    this.module = module;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
  }

  @Override
  public FacebookAnalyticsHelper get() {
    return provideInstance(module, appEventsLoggerProvider);
  }

  public static FacebookAnalyticsHelper provideInstance(AnalyticsModule module,
      Provider<AppEventsLogger> appEventsLoggerProvider) {
    // The provider is resolved here on every call, not when the factory is created.
    return proxyProvideFacebookEventLogger(module, appEventsLoggerProvider.get());
  }

  /**
   * Wires a factory from a module and a logger provider without calling either; all work happens
   * only when get runs.
   */
  public static AnalyticsModule_ProvideFacebookEventLoggerFactory create(AnalyticsModule module,
      Provider<AppEventsLogger> appEventsLoggerProvider) {
    return new AnalyticsModule_ProvideFacebookEventLoggerFactory(module, appEventsLoggerProvider);
  }

  public static FacebookAnalyticsHelper proxyProvideFacebookEventLogger(AnalyticsModule instance,
      AppEventsLogger appEventLogger) {
    // Rejects a null helper from the module with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(instance.provideFacebookEventLogger(appEventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
