/*
 * Wraps the AnalyticsModule's createAnalyticsCoreManager so Dagger can supply an
 * AnalyticsCoreManager on demand. The constructor, or the equivalent static create, stores four
 * dependency providers, and get resolves them and hands the results to the static
 * provideAnalyticsCoreManager. That method asks the module for the manager and rejects a null
 * result. The only state is the final references captured at construction, so each get call
 * resolves every provider again and calls the module again, and any reuse of instances depends on
 * those providers and the module.
 */
package net.brasaro.go.di2;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.AnalyticsCoreManager;
import net.brasaro.go.analytics.core.AppAnalyticsContextProvider;
import net.brasaro.shell.coreanalytics.AsyncAnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;

public final class AnalyticsCoreManagerFactory implements dagger.internal.Factory<AnalyticsCoreManager> {
  private final AnalyticsModule module;

  /**
   * Providers rather than instances are stored so that nothing is resolved until get runs, and a
   * failing dependency fails there.
   */
  private final Provider<AppAnalyticsContextProvider> appAnalyticsContextProvider;

  private final Provider<AnalyticsNotificationHandler> notificationHandlerProvider;

  private final Provider<AsyncAnalyticsDispatcher> dispatcherProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public AnalyticsCoreManagerFactory(AnalyticsModule module,
      Provider<AppAnalyticsContextProvider> appAnalyticsContextProvider,
      Provider<AnalyticsNotificationHandler> notificationHandlerProvider,
      Provider<AsyncAnalyticsDispatcher> dispatcherProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.appAnalyticsContextProvider = appAnalyticsContextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AnalyticsCoreManager get() {
    // Providers are resolved left to right in the module method's parameter order; if one throws,
    // the later ones and the module are not reached.
    return provideAnalyticsCoreManager(module, appAnalyticsContextProvider.get(), notificationHandlerProvider.get(), dispatcherProvider.get(), mapperProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks, so a null provider shows up only as a
   * NullPointerException when get calls it.
   */
  public static AnalyticsCoreManagerFactory create(AnalyticsModule module,
      Provider<AppAnalyticsContextProvider> appAnalyticsContextProvider,
      Provider<AnalyticsNotificationHandler> notificationHandlerProvider,
      Provider<AsyncAnalyticsDispatcher> dispatcherProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new AnalyticsCoreManagerFactory(module, appAnalyticsContextProvider, notificationHandlerProvider, dispatcherProvider, mapperProvider);
  }

  public static AnalyticsCoreManager provideAnalyticsCoreManager(AnalyticsModule module,
      AppAnalyticsContextProvider appAnalyticsContextProvider,
      AnalyticsNotificationHandler notificationHandler,
      AsyncAnalyticsDispatcher dispatcher, ObjectMapper mapper) {
    AnalyticsCoreManager manager = module.createAnalyticsCoreManager(appAnalyticsContextProvider, notificationHandler, dispatcher, mapper);
    // Throws NullPointerException when the module returns null, so neither get nor a direct caller
    // of this static method ever receives null from this binding.
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
