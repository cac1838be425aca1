/*
 * Builds a DeeplinkPageValidator by handing a DeeplinkHandler, schedulers, an instrumentation
 * event bus, an analytics logger and a navigation id holder to
 * PlatformModule.provideDeeplinkPageValidator. Its handler and id holder inputs are the same types
 * produced by PlatformModule_ProvideDeeplinkHandlerFactory and
 * PlatformModule_ProvideDeeplinkNavigationIdHolderFactory. Which provider fills each field is
 * decided by the caller of create. On each request, get() goes to provideInstance, which resolves
 * five providers, then to proxyProvideDeeplinkPageValidator, which calls the module and
 * null-checks the result.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkNavigationIdHolder;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideDeeplinkPageValidatorFactory implements Factory<DeeplinkPageValidator> {
  private final PlatformModule module;
  /**
   * If this is wired to PlatformModule_ProvideDeeplinkHandlerFactory, each resolution builds a
   * handler. That in turn resolves a schema repository, converters and a page handler provider, so
   * one get() here can set off that whole chain.
   */
  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<InstrumentationEventBus> instrumentationEventBusProvider;
  private final Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider;
  private final Provider<DeeplinkNavigationIdHolder> deeplinkNavigationIdHolderProvider;

  public PlatformModule_ProvideDeeplinkPageValidatorFactory(PlatformModule module,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<InstrumentationEventBus> instrumentationEventBusProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider,
      Provider<DeeplinkNavigationIdHolder> deeplinkNavigationIdHolderProvider) {
    this.module = module;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.instrumentationEventBusProvider = instrumentationEventBusProvider;
    this.deeplinkAnalyticsLoggerProvider = deeplinkAnalyticsLoggerProvider;
    this.deeplinkNavigationIdHolderProvider = deeplinkNavigationIdHolderProvider;
  }

  @Override
  public DeeplinkPageValidator get() {
    // Forwards the five stored providers unchanged. All resolution happens inside provideInstance.
    return provideInstance(module, deeplinkHandlerProvider, schedulerProvider, instrumentationEventBusProvider, deeplinkAnalyticsLoggerProvider, deeplinkNavigationIdHolderProvider);
  }

  public static DeeplinkPageValidator provideInstance(PlatformModule module,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<InstrumentationEventBus> instrumentationEventBusProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider,
      Provider<DeeplinkNavigationIdHolder> deeplinkNavigationIdHolderProvider) {
    // Resolved left to right: handler first, navigation id holder last. An exception from any
    // provider skips the remaining providers and the module method.
    return proxyProvideDeeplinkPageValidator(module, deeplinkHandlerProvider.get(), schedulerProvider.get(), instrumentationEventBusProvider.get(), deeplinkAnalyticsLoggerProvider.get(), deeplinkNavigationIdHolderProvider.get());
  }

  public static PlatformModule_ProvideDeeplinkPageValidatorFactory create(PlatformModule module,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<InstrumentationEventBus> instrumentationEventBusProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider,
      Provider<DeeplinkNavigationIdHolder> deeplinkNavigationIdHolderProvider) {
    // Same as the constructor, exposed as a static entry with provideInstance's parameter order.
    return new PlatformModule_ProvideDeeplinkPageValidatorFactory(module, deeplinkHandlerProvider, schedulerProvider, instrumentationEventBusProvider, deeplinkAnalyticsLoggerProvider, deeplinkNavigationIdHolderProvider);
  }

  public static DeeplinkPageValidator proxyProvideDeeplinkPageValidator(PlatformModule instance,
      DeeplinkHandler deeplinkHandler, SchedulerProvider schedulerProvider, InstrumentationEventBus instrumentationEventBus,
      DeeplinkAnalyticsLogger deeplinkAnalyticsLogger,
      DeeplinkNavigationIdHolder deeplinkNavigationIdHolder) {
    // A null validator from the module becomes a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideDeeplinkPageValidator(deeplinkHandler, schedulerProvider, instrumentationEventBus, deeplinkAnalyticsLogger, deeplinkNavigationIdHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
