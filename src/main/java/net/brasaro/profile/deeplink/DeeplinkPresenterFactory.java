/*
 * Builds a ProfileHomeDeeplinkHandler from the same six dependency types used for the price alert
 * handler: a ParameterResolver, MacroResolver, GlobalValidator, Scheduler, DeeplinkAnalyticsLogger
 * and NavigationRouter. get() reads each provider and forwards the values to newInstance, which
 * calls the handler's constructor. create wraps the constructor, and newInstance lets a caller
 * that already holds the values skip the providers.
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

public final class DeeplinkPresenterFactory implements Factory<ProfileHomeDeeplinkHandler> {
  private final Provider<ParameterResolver> deeplinkUseCaseProvider;

  private final Provider<MacroResolver> deeplinkResolverProvider;

  private final Provider<GlobalValidator> deeplinkDispatcherProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;

  /**
   * The router provider is stored last, matching the position the router takes in this handler's
   * constructor.
   */
  private final Provider<NavigationRouter> navigatorProvider;

  public DeeplinkPresenterFactory(Provider<ParameterResolver> deeplinkUseCaseProvider,
      Provider<MacroResolver> deeplinkResolverProvider,
      Provider<GlobalValidator> deeplinkDispatcherProvider, Provider<Scheduler> schedulerProvider,
      Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
      Provider<NavigationRouter> navigatorProvider) {
    this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
    this.deeplinkResolverProvider = deeplinkResolverProvider;
    this.deeplinkDispatcherProvider = deeplinkDispatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static DeeplinkPresenterFactory create(
      Provider<ParameterResolver> deeplinkUseCaseProvider,
      Provider<MacroResolver> deeplinkResolverProvider,
      Provider<GlobalValidator> deeplinkDispatcherProvider, Provider<Scheduler> schedulerProvider,
      Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
      Provider<NavigationRouter> navigatorProvider) {
    return new DeeplinkPresenterFactory(deeplinkUseCaseProvider, deeplinkResolverProvider, deeplinkDispatcherProvider, schedulerProvider, analyticsLoggerProvider, navigatorProvider);
  }

  public static ProfileHomeDeeplinkHandler newInstance(ParameterResolver deeplinkUseCase,
      MacroResolver deeplinkResolver, GlobalValidator deeplinkDispatcher, Scheduler scheduler,
      DeeplinkAnalyticsLogger analyticsLogger, NavigationRouter navigator) {
    // The order here is resolver, macro resolver, validator, scheduler, logger, router; it differs
    // from the price alert factory and must track the ProfileHomeDeeplinkHandler constructor if
    // that changes.
    return new ProfileHomeDeeplinkHandler(deeplinkUseCase, deeplinkResolver, deeplinkDispatcher, scheduler, analyticsLogger, navigator);
  }

  @Override
  public ProfileHomeDeeplinkHandler get() {
    // Providers are queried left to right in the same order as the constructor parameters, and all
    // six are queried again on each call.
    return newInstance(deeplinkUseCaseProvider.get(), deeplinkResolverProvider.get(), deeplinkDispatcherProvider.get(), schedulerProvider.get(), analyticsLoggerProvider.get(), navigatorProvider.get());
  }
}
