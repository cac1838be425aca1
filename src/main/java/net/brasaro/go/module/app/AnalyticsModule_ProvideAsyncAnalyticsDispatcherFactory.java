/*
 * Builds an AsyncAnalyticsDispatcher for the Dagger graph by resolving eight dependencies and
 * passing them to AnalyticsModule.provideAsyncAnalyticsDispatcher. Those dependencies are five
 * analytics handlers, the ACG configuration repository, a Context and a notification handler.
 * Control runs from get to provideInstance, which pulls one value from each Provider, and then to
 * proxyProvideAsyncAnalyticsDispatcher, which calls the module and rejects a null result. The
 * factory holds only the module and the providers and caches nothing, so every get call asks each
 * provider again and runs the module method again.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;
import net.brasaro.go.analytics.core.handler.CrashlyticsHandler;
import net.brasaro.go.analytics.core.handler.DebugAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.GoogleAnalyticsAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.MixpanelAnalyticsHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.logging.AsyncAnalyticsDispatcher;

public final class AnalyticsModule_ProvideAsyncAnalyticsDispatcherFactory implements Factory<AsyncAnalyticsDispatcher> {
  /**
   * Module whose provide method builds the dispatcher. The same instance is used for every get
   * call, so any state it keeps is shared by all dispatchers this factory produces.
   */
  private final AnalyticsModule module;

  /**
   * Each provider field here is asked for its value only inside provideInstance, once per get
   * call, not when the factory is built. A dependency that cannot be produced therefore fails only
   * when a dispatcher is requested.
   */
  private final Provider<DebugAnalyticsHandler> debugHandlerProvider;

  private final Provider<CrashlyticsHandler> crashlyticsHandlerProvider;

  private final Provider<GoogleAnalyticsAnalyticsHandler> googleAnalyticsHandlerProvider;

  private final Provider<GrapplerAnalyticsHandler> grapplerHandlerProvider;

  private final Provider<MixpanelAnalyticsHandler> mixpanelHandlerProvider;

  private final Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider;

  /**
   * Only stores references, with no null checks and no calls to the providers. A null provider
   * shows up later as a NullPointerException inside provideInstance.
   */
  public AnalyticsModule_ProvideAsyncAnalyticsDispatcherFactory(AnalyticsModule module, Provider<DebugAnalyticsHandler> debugHandlerProvider, Provider<CrashlyticsHandler> crashlyticsHandlerProvider, Provider<GoogleAnalyticsAnalyticsHandler> googleAnalyticsHandlerProvider, Provider<GrapplerAnalyticsHandler> grapplerHandlerProvider, Provider<MixpanelAnalyticsHandler> mixpanelHandlerProvider, Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<Context> contextProvider, Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider) {  
    this.module = module;
    this.debugHandlerProvider = debugHandlerProvider;
    this.crashlyticsHandlerProvider = crashlyticsHandlerProvider;
    this.googleAnalyticsHandlerProvider = googleAnalyticsHandlerProvider;
    this.grapplerHandlerProvider = grapplerHandlerProvider;
    this.mixpanelHandlerProvider = mixpanelHandlerProvider;
    this.acgconfigurationRepositoryProvider = acgconfigurationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.analyticsNotificationHandlerProvider = analyticsNotificationHandlerProvider;
  }

  /**
   * Implements Provider.get for the graph by handing the stored fields to the static
   * provideInstance, so instance and static callers go through the same steps.
   */
  @Override
  public AsyncAnalyticsDispatcher get() {  
    return provideInstance(module, debugHandlerProvider, crashlyticsHandlerProvider, googleAnalyticsHandlerProvider, grapplerHandlerProvider, mixpanelHandlerProvider, acgconfigurationRepositoryProvider, contextProvider, analyticsNotificationHandlerProvider);
  }

  /**
   * Resolves the providers left to right in parameter order, from the debug handler through to the
   * notification handler. If one of them throws, the later ones are never asked and the module
   * method is not called.
   */
  public static AsyncAnalyticsDispatcher provideInstance(AnalyticsModule module, Provider<DebugAnalyticsHandler> debugHandlerProvider, Provider<CrashlyticsHandler> crashlyticsHandlerProvider, Provider<GoogleAnalyticsAnalyticsHandler> googleAnalyticsHandlerProvider, Provider<GrapplerAnalyticsHandler> grapplerHandlerProvider, Provider<MixpanelAnalyticsHandler> mixpanelHandlerProvider, Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<Context> contextProvider, Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider) {  
    return proxyProvideAsyncAnalyticsDispatcher(module, debugHandlerProvider.get(), crashlyticsHandlerProvider.get(), googleAnalyticsHandlerProvider.get(), grapplerHandlerProvider.get(), mixpanelHandlerProvider.get(), acgconfigurationRepositoryProvider.get(), contextProvider.get(), analyticsNotificationHandlerProvider.get());
  }

  /**
   * Static alternative to the constructor; it does no work beyond creating the factory with the
   * given module and providers.
   */
  public static AnalyticsModule_ProvideAsyncAnalyticsDispatcherFactory create(AnalyticsModule module, Provider<DebugAnalyticsHandler> debugHandlerProvider, Provider<CrashlyticsHandler> crashlyticsHandlerProvider, Provider<GoogleAnalyticsAnalyticsHandler> googleAnalyticsHandlerProvider, Provider<GrapplerAnalyticsHandler> grapplerHandlerProvider, Provider<MixpanelAnalyticsHandler> mixpanelHandlerProvider, Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<Context> contextProvider, Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider) {  
    return new AnalyticsModule_ProvideAsyncAnalyticsDispatcherFactory(module, debugHandlerProvider, crashlyticsHandlerProvider, googleAnalyticsHandlerProvider, grapplerHandlerProvider, mixpanelHandlerProvider, acgconfigurationRepositoryProvider, contextProvider, analyticsNotificationHandlerProvider);
  }

  /**
   * Accepts already resolved values, so a caller holding instances can bypass the providers.
   * Preconditions.checkNotNull throws a NullPointerException with the given message when the
   * module returns null, so a missing dispatcher fails at injection time rather than at first use.
   */
  public static AsyncAnalyticsDispatcher proxyProvideAsyncAnalyticsDispatcher(AnalyticsModule instance, DebugAnalyticsHandler debugHandler, CrashlyticsHandler crashlyticsHandler, GoogleAnalyticsAnalyticsHandler googleAnalyticsHandler, GrapplerAnalyticsHandler grapplerHandler, MixpanelAnalyticsHandler mixpanelHandler, ACGConfigurationRepository acgConfigurationRepository, Context context, AnalyticsNotificationHandler analyticsNotificationHandler) {  
    return Preconditions.checkNotNull(instance.provideAsyncAnalyticsDispatcher(debugHandler, crashlyticsHandler, googleAnalyticsHandler, grapplerHandler, mixpanelHandler, acgConfigurationRepository, context, analyticsNotificationHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
