/*
 * Supplies an AppLaunchEventsLogger by gathering a mini-events logger, experiment analytics,
 * culture preferences, an Android Context and a user-preferences logger from providers, then
 * passing them to AnalyticsModule.createAppLaunchEventsLogger. Building the factory through the
 * constructor or through create only stores references, and the providers are resolved inside
 * get(). The static proxy makes the module call and requires a non-null result, and get()
 * delegates to it.
 */
package net.brasaro.go.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;
import net.brasaro.shell.coreanalytics.grappler.loggers.AppLaunchEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.UserPreferencesLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class AppLaunchEventsLoggerFactory implements Factory<AppLaunchEventsLogger> {
  private final AnalyticsModule module;

  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  private final Provider<ExperimentAnalyticsProvider> experimentAnalyticsProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  /**
   * The Context is fetched from its provider on each get(), so which Context instance the logger
   * receives depends on how that provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferencesLogger> userPreferencesLoggerProvider;

  public AppLaunchEventsLoggerFactory(AnalyticsModule module,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<ExperimentAnalyticsProvider> experimentAnalyticsProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<Context> contextProvider,
      Provider<UserPreferencesLogger> userPreferencesLoggerProvider) {
    this.module = module;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.experimentAnalyticsProvider = experimentAnalyticsProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
    this.contextProvider = contextProvider;
    this.userPreferencesLoggerProvider = userPreferencesLoggerProvider;
  }

  @Override
  public AppLaunchEventsLogger get() {
    // All five providers are queried in parameter order on every call. No result is stored here,
    // so repeated calls build separate loggers unless scoping wraps this factory.
    return proxyCreateAppLaunchEventsLogger(module, miniEventsLoggerProvider.get(), experimentAnalyticsProvider.get(), culturePreferencesProvider.get(), contextProvider.get(), userPreferencesLoggerProvider.get());
  }

  public static AppLaunchEventsLoggerFactory create(AnalyticsModule module,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<ExperimentAnalyticsProvider> experimentAnalyticsProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<Context> contextProvider,
      Provider<UserPreferencesLogger> userPreferencesLoggerProvider) {
    return new AppLaunchEventsLoggerFactory(module, miniEventsLoggerProvider, experimentAnalyticsProvider, culturePreferencesProvider, contextProvider, userPreferencesLoggerProvider);
  }

  public static AppLaunchEventsLogger proxyCreateAppLaunchEventsLogger(AnalyticsModule instance,
      MiniEventsLogger miniEventsLogger, ExperimentAnalyticsProvider experimentAnalyticsProvider,
      CulturePreferencesRepository culturePreferencesRepository, Context context,
      UserPreferencesLogger userPreferencesLogger) {
    // Rejects a null logger from the module with a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.createAppLaunchEventsLogger(miniEventsLogger, experimentAnalyticsProvider, culturePreferencesRepository, context, userPreferencesLogger));
  }
}
