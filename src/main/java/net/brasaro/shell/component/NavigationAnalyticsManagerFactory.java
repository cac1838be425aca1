/*
 * Builds the NavigationAnalyticsManager binding from eight dependencies, which mix analytics
 * loggers, a last-page store and an app version string. The constructor or create stores the
 * module and the eight providers without reading them. Each get() resolves every provider and
 * passes the values through the static provide method to the module's
 * provideNavigationAnalyticsManager, which builds the manager, and then applies the null check.
 * None of the fields is reassigned, so the factory holds no per-call state and does no caching.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics;
import net.brasaro.shell.coreanalytics.grappler.loggers.AppLaunchEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.loggers.DarkModeChangesLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.coreanalytics.navigation.NavigationLogger;
import net.brasaro.shell.coreanalytics.navigation.ViewEventLogger;
import net.brasaro.shell.crashes.LastPageStorage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NavigationAnalyticsManagerFactory implements Factory<NavigationAnalyticsManager> {
  /**
   * The module that builds every manager; the same instance serves each get() call.
   */
  private final ComponentModule module;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  private final Provider<AppLaunchEventsLogger> appLaunchEventsLoggerProvider;

  private final Provider<ViewEventLogger> viewEventLoggerProvider;

  /**
   * The only plain String dependency. Any String provider fits here, and the factory passes the
   * value on without looking at its content, so an empty string reaches the module as it is.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<LastPageStorage> lastPageStorageProvider;

  private final Provider<DarkModeChangesLogger> darkModeChangesLoggerProvider;

  private final Provider<NavigationLogger> navigationLoggerProvider;

  /**
   * Only stores references; no provider is called until get(), so building the factory never
   * triggers the dependency chain.
   */
  public NavigationAnalyticsManagerFactory(ComponentModule module,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<AppLaunchEventsLogger> appLaunchEventsLoggerProvider,
      Provider<ViewEventLogger> viewEventLoggerProvider, Provider<String> appVersionProvider,
      Provider<LastPageStorage> lastPageStorageProvider,
      Provider<DarkModeChangesLogger> darkModeChangesLoggerProvider,
      Provider<NavigationLogger> navigationLoggerProvider) {
    this.module = module;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.appLaunchEventsLoggerProvider = appLaunchEventsLoggerProvider;
    this.viewEventLoggerProvider = viewEventLoggerProvider;
    this.appVersionProvider = appVersionProvider;
    this.lastPageStorageProvider = lastPageStorageProvider;
    this.darkModeChangesLoggerProvider = darkModeChangesLoggerProvider;
    this.navigationLoggerProvider = navigationLoggerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same nine arguments in the same order.
   */
  public static NavigationAnalyticsManagerFactory create(ComponentModule module,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<AppLaunchEventsLogger> appLaunchEventsLoggerProvider,
      Provider<ViewEventLogger> viewEventLoggerProvider, Provider<String> appVersionProvider,
      Provider<LastPageStorage> lastPageStorageProvider,
      Provider<DarkModeChangesLogger> darkModeChangesLoggerProvider,
      Provider<NavigationLogger> navigationLoggerProvider) {
    return new NavigationAnalyticsManagerFactory(module, appAnalyticsProvider, miniEventsLoggerProvider, appLaunchEventsLoggerProvider, viewEventLoggerProvider, appVersionProvider, lastPageStorageProvider, darkModeChangesLoggerProvider, navigationLoggerProvider);
  }

  /**
   * Static, so a component can call the module without a factory instance. The parameter order
   * must match the module method, which takes the same eight values in the same order. The manager
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NavigationAnalyticsManager provideNavigationAnalyticsManager(
      ComponentModule instance, AppAnalytics appAnalytics, MiniEventsLogger miniEventsLogger,
      AppLaunchEventsLogger appLaunchEventsLogger, ViewEventLogger viewEventLogger,
      String appVersion, LastPageStorage lastPageStorage,
      DarkModeChangesLogger darkModeChangesLogger, NavigationLogger navigationLogger) {
    NavigationAnalyticsManager manager =
        instance.provideNavigationAnalyticsManager(appAnalytics, miniEventsLogger, appLaunchEventsLogger, viewEventLogger, appVersion, lastPageStorage, darkModeChangesLogger, navigationLogger);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public NavigationAnalyticsManager get() {
    // The arguments are evaluated left to right, so the eight providers run in declaration order
    // before the module is called. If one throws, for example the LastPageStorage provider, the
    // later providers and the module call are skipped.
    return provideNavigationAnalyticsManager(module, appAnalyticsProvider.get(), miniEventsLoggerProvider.get(), appLaunchEventsLoggerProvider.get(), viewEventLoggerProvider.get(), appVersionProvider.get(), lastPageStorageProvider.get(), darkModeChangesLoggerProvider.get(), navigationLoggerProvider.get());
  }
}
