/*
 * Builds a PriceAlertDeeplinkHandler from six dependencies: a ParameterResolver, a
 * NavigationRouter, a GlobalValidator, a MacroResolver, an RxJava Scheduler and a
 * DeeplinkAnalyticsLogger. The factory keeps one provider per dependency; get() takes a value from
 * every provider and passes them to newInstance, which calls the handler's constructor. create is
 * a static equivalent of the constructor, and newInstance serves callers that already hold the six
 * values.
 */
package net.brasaro.profile.deeplink;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.di2.NavigationRouter;

public final class DeeplinkHandlerFactory implements Factory<PriceAlertDeeplinkHandler> {
  private final Provider<ParameterResolver> deeplinkUseCaseProvider;

  private final Provider<NavigationRouter> navigatorProvider;

  private final Provider<GlobalValidator> deeplinkDispatcherProvider;

  private final Provider<MacroResolver> deeplinkResolverProvider;

  /**
   * The Scheduler is passed to the handler unchanged; which thread it runs work on is set by
   * whatever is bound to this provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;

  public DeeplinkHandlerFactory(Provider<ParameterResolver> deeplinkUseCaseProvider,
      Provider<NavigationRouter> navigatorProvider,
      Provider<GlobalValidator> deeplinkDispatcherProvider,
      Provider<MacroResolver> deeplinkResolverProvider, Provider<Scheduler> schedulerProvider,
      Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider) {
    this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.deeplinkDispatcherProvider = deeplinkDispatcherProvider;
    this.deeplinkResolverProvider = deeplinkResolverProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static DeeplinkHandlerFactory create(Provider<ParameterResolver> deeplinkUseCaseProvider,
      Provider<NavigationRouter> navigatorProvider,
      Provider<GlobalValidator> deeplinkDispatcherProvider,
      Provider<MacroResolver> deeplinkResolverProvider, Provider<Scheduler> schedulerProvider,
      Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider) {
    return new DeeplinkHandlerFactory(deeplinkUseCaseProvider, navigatorProvider, deeplinkDispatcherProvider, deeplinkResolverProvider, schedulerProvider, analyticsLoggerProvider);
  }

  public static PriceAlertDeeplinkHandler newInstance(ParameterResolver deeplinkUseCase,
      NavigationRouter navigator, GlobalValidator deeplinkDispatcher, MacroResolver deeplinkResolver,
      Scheduler scheduler, DeeplinkAnalyticsLogger analyticsLogger) {
    // Argument order must follow the PriceAlertDeeplinkHandler constructor, which takes the router
    // second, unlike ProfileHomeDeeplinkHandler, which takes it last.
    return new PriceAlertDeeplinkHandler(deeplinkUseCase, navigator, deeplinkDispatcher, deeplinkResolver, scheduler, analyticsLogger);
  }

  @Override
  public PriceAlertDeeplinkHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in the order resolver,
    // router, validator, macro resolver, scheduler, logger. Every call queries all six again, so
    // whether two handlers share a dependency depends on how each provider is scoped.
    return newInstance(deeplinkUseCaseProvider.get(), navigatorProvider.get(), deeplinkDispatcherProvider.get(), deeplinkResolverProvider.get(), schedulerProvider.get(), analyticsLoggerProvider.get());
  }
}
