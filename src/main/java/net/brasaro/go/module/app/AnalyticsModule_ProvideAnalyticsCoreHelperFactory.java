/*
 * Implements Dagger's Factory for AnalyticsCoreManager by holding an AnalyticsModule and six
 * providers, one for each argument of provideAnalyticsCoreHelper. get() goes through
 * provideInstance, which calls each provider's get() in argument order. It then goes through
 * proxyProvideAnalyticsCoreHelper, which invokes the module and rejects a null result. Nothing is
 * cached here, so each get() resolves all six providers again and calls the module again; whether
 * the same manager comes back depends on the providers and the module.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.AnalyticsCoreManager;
import net.brasaro.go.analytics.core.AppAnalyticsContextProvider;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;
import net.brasaro.go.converter.SkippyUrlModifierImpl;
import net.brasaro.shell.coreanalytics.logging.AsyncAnalyticsDispatcher;

public final class AnalyticsModule_ProvideAnalyticsCoreHelperFactory implements Factory<AnalyticsCoreManager> {
  private final AnalyticsModule module;

  private final Provider<AppAnalyticsContextProvider> appAnalyticsDataProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider;

  private final Provider<SkippyUrlModifierImpl> skippyUrlModifierProvider;

  private final Provider<AsyncAnalyticsDispatcher> asyncAnalyticsDispatcherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Stores the module and providers without resolving any of them, so building the factory
   * triggers no construction of dependencies.
   */
  public AnalyticsModule_ProvideAnalyticsCoreHelperFactory(
      AnalyticsModule module,
      Provider<AppAnalyticsContextProvider> appAnalyticsDataProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider,
      Provider<SkippyUrlModifierImpl> skippyUrlModifierProvider,
      Provider<AsyncAnalyticsDispatcher> asyncAnalyticsDispatcherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.contextProvider = contextProvider;
    this.analyticsNotificationHandlerProvider = analyticsNotificationHandlerProvider;
    this.skippyUrlModifierProvider = skippyUrlModifierProvider;
    this.asyncAnalyticsDispatcherProvider = asyncAnalyticsDispatcherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public AnalyticsCoreManager get() {
    // Delegates to the static path, so instance and static callers share one sequence of steps.
    return provideInstance(
        module,
        appAnalyticsDataProvider,
        contextProvider,
        analyticsNotificationHandlerProvider,
        skippyUrlModifierProvider,
        asyncAnalyticsDispatcherProvider,
        objectMapperProvider);
  }

  public static AnalyticsCoreManager provideInstance(
      AnalyticsModule module,
      Provider<AppAnalyticsContextProvider> appAnalyticsDataProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider,
      Provider<SkippyUrlModifierImpl> skippyUrlModifierProvider,
      Provider<AsyncAnalyticsDispatcher> asyncAnalyticsDispatcherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Providers are resolved here, in the order listed, on every call; a provider that throws
    // stops the sequence before the module is called.
    return proxyProvideAnalyticsCoreHelper(
        module,
        appAnalyticsDataProvider.get(),
        contextProvider.get(),
        analyticsNotificationHandlerProvider.get(),
        skippyUrlModifierProvider.get(),
        asyncAnalyticsDispatcherProvider.get(),
        objectMapperProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for code that wires the graph.
   */
  public static AnalyticsModule_ProvideAnalyticsCoreHelperFactory create(
      AnalyticsModule module,
      Provider<AppAnalyticsContextProvider> appAnalyticsDataProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider,
      Provider<SkippyUrlModifierImpl> skippyUrlModifierProvider,
      Provider<AsyncAnalyticsDispatcher> asyncAnalyticsDispatcherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new AnalyticsModule_ProvideAnalyticsCoreHelperFactory(
        module,
        appAnalyticsDataProvider,
        contextProvider,
        analyticsNotificationHandlerProvider,
        skippyUrlModifierProvider,
        asyncAnalyticsDispatcherProvider,
        objectMapperProvider);
  }

  public static AnalyticsCoreManager proxyProvideAnalyticsCoreHelper(
      AnalyticsModule instance,
      AppAnalyticsContextProvider appAnalyticsDataProvider,
      Context context,
      AnalyticsNotificationHandler analyticsNotificationHandler,
      SkippyUrlModifierImpl skippyUrlModifier,
      AsyncAnalyticsDispatcher asyncAnalyticsDispatcher,
      ObjectMapper objectMapper) {
    // Preconditions.checkNotNull throws NullPointerException carrying this message if the module
    // returns null, so a null manager never leaves the factory.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsCoreHelper(
            appAnalyticsDataProvider,
            context,
            analyticsNotificationHandler,
            skippyUrlModifier,
            asyncAnalyticsDispatcher,
            objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
