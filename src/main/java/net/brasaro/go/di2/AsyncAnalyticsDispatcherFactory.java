/*
 * Builds an AsyncAnalyticsDispatcher on demand by handing six analytics handlers, the
 * configuration repository, a Context and the notification handler to
 * AnalyticsModule.createAsyncAnalyticsDispatcher. The constructor and create only store the module
 * and nine providers. Nothing is resolved until get() runs, and nothing is cached here between
 * calls. The static provide method holds the real work, so get() and any caller that already has
 * the objects go through the same null check.
 */
package net.brasaro.go.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.handler.AppsFlyerAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.CrashlyticsHandler;
import net.brasaro.go.analytics.core.handler.DebugAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.FacebookAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.GoogleAnalyticsAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AsyncAnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;

/**
 * Supplies the AsyncAnalyticsDispatcher through AnalyticsModule from its handlers, the
 * configuration, the context and the notification handler.
 */
public final class AsyncAnalyticsDispatcherFactory implements Factory<AsyncAnalyticsDispatcher> {
  /**
   * The module whose method builds the dispatcher; provideAsyncAnalyticsDispatcher calls it as the
   * instance.
   */
  private final AnalyticsModule module;

  /**
   * Each handler provider below feeds one argument of the module method, in the order the fields
   * are declared.
   */
  private final Provider<DebugAnalyticsHandler> debugProvider;

  private final Provider<CrashlyticsHandler> crashlyticsProvider;

  private final Provider<GoogleAnalyticsAnalyticsHandler> googleAnalyticsProvider;

  private final Provider<GrapplerAnalyticsHandler> grapplerProvider;

  private final Provider<FacebookAnalyticsHandler> facebookProvider;

  private final Provider<AppsFlyerAnalyticsHandler> appsFlyerProvider;

  private final Provider<ACGConfigurationRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsNotificationHandler> notificationHandlerProvider;

  public AsyncAnalyticsDispatcherFactory(AnalyticsModule module,
      Provider<DebugAnalyticsHandler> debugProvider,
      Provider<CrashlyticsHandler> crashlyticsProvider,
      Provider<GoogleAnalyticsAnalyticsHandler> googleAnalyticsProvider,
      Provider<GrapplerAnalyticsHandler> grapplerProvider,
      Provider<FacebookAnalyticsHandler> facebookProvider,
      Provider<AppsFlyerAnalyticsHandler> appsFlyerProvider,
      Provider<ACGConfigurationRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<AnalyticsNotificationHandler> notificationHandlerProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.grapplerProvider = grapplerProvider;
    this.facebookProvider = facebookProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  @Override
  public AsyncAnalyticsDispatcher get() {
    // Calls get() on each of the nine providers on every call, in the module method's parameter
    // order. Whether a provider returns a shared or a new object depends on how it was bound. The
    // module method runs again each time as well.
    return provideAsyncAnalyticsDispatcher(module, debugProvider.get(), crashlyticsProvider.get(), googleAnalyticsProvider.get(), grapplerProvider.get(), facebookProvider.get(), appsFlyerProvider.get(), repositoryProvider.get(), contextProvider.get(), notificationHandlerProvider.get());
  }

  /**
   * Static twin of the constructor with the same argument order, so callers can build the factory
   * without new.
   */
  public static AsyncAnalyticsDispatcherFactory create(AnalyticsModule module,
      Provider<DebugAnalyticsHandler> debugProvider,
      Provider<CrashlyticsHandler> crashlyticsProvider,
      Provider<GoogleAnalyticsAnalyticsHandler> googleAnalyticsProvider,
      Provider<GrapplerAnalyticsHandler> grapplerProvider,
      Provider<FacebookAnalyticsHandler> facebookProvider,
      Provider<AppsFlyerAnalyticsHandler> appsFlyerProvider,
      Provider<ACGConfigurationRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<AnalyticsNotificationHandler> notificationHandlerProvider) {
    return new AsyncAnalyticsDispatcherFactory(module, debugProvider, crashlyticsProvider, googleAnalyticsProvider, grapplerProvider, facebookProvider, appsFlyerProvider, repositoryProvider, contextProvider, notificationHandlerProvider);
  }

  /**
   * Can be called directly with resolved objects, skipping the providers entirely.
   */
  public static AsyncAnalyticsDispatcher provideAsyncAnalyticsDispatcher(AnalyticsModule instance,
      DebugAnalyticsHandler debugAnalyticsHandler, CrashlyticsHandler crashlyticsHandler,
      GoogleAnalyticsAnalyticsHandler googleAnalyticsHandler,
      GrapplerAnalyticsHandler grapplerAnalyticsHandler,
      FacebookAnalyticsHandler facebookAnalyticsHandler,
      AppsFlyerAnalyticsHandler appsFlyerAnalyticsHandler,
      ACGConfigurationRepository acgConfigurationRepository, Context context,
      AnalyticsNotificationHandler analyticsNotificationHandler) {
    AsyncAnalyticsDispatcher dispatcher = instance.createAsyncAnalyticsDispatcher(debugAnalyticsHandler, crashlyticsHandler, googleAnalyticsHandler, grapplerAnalyticsHandler, facebookAnalyticsHandler, appsFlyerAnalyticsHandler, acgConfigurationRepository, context, analyticsNotificationHandler);
    // Throws NullPointerException if the module method returned null, so get() never hands out
    // null.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
