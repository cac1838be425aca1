/*
 * Dagger factory that builds a new MiniEventLoggedDebugPopup on each get. It pulls the
 * notification handler and the notification config from their providers at that moment, not when
 * the factory itself is constructed.
 */
package net.brasaro.shell.coreanalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;

public final class MiniEventLoggedDebugPopup_Factory
    implements Factory<MiniEventLoggedDebugPopup> {
  private final Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider;

  private final Provider<MiniEventLoggedDebugPopup.NotificationConfig> notificationConfigProvider;

  public MiniEventLoggedDebugPopup_Factory(
      Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider, 
      Provider<MiniEventLoggedDebugPopup.NotificationConfig> notificationConfigProvider) {
    this.analyticsNotificationHandlerProvider = analyticsNotificationHandlerProvider;
    this.notificationConfigProvider = notificationConfigProvider;
  }

  @Override
  public MiniEventLoggedDebugPopup get() {
    // Both providers are asked again on every get, so whether the handler and config are shared or
    // fresh depends on how those providers are bound, not on this factory.
    return newInstance(analyticsNotificationHandlerProvider.get(), notificationConfigProvider.get());
  }

  /**
   * Unlike the dependency-free factories, which share one instance, create returns a new factory
   * holding the given providers on every call.
   */
  public static MiniEventLoggedDebugPopup_Factory create(
      Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider, 
      Provider<MiniEventLoggedDebugPopup.NotificationConfig> notificationConfigProvider) {
    return new MiniEventLoggedDebugPopup_Factory(analyticsNotificationHandlerProvider, notificationConfigProvider);
  }

  /**
   * Builds the popup directly from ready objects, skipping the providers.
   */
  public static MiniEventLoggedDebugPopup newInstance(
      AnalyticsNotificationHandler analyticsNotificationHandler, MiniEventLoggedDebugPopup.NotificationConfig notificationConfig) {
    return new MiniEventLoggedDebugPopup(analyticsNotificationHandler, notificationConfig);
  }
}
