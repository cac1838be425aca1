/*
 * Wraps a FeedProviders instance into an InspirationFeedsInteractor by calling the module's
 * provideErrorHandler with it, an ErrorEventFactory, an AnalyticsDispatcher and a
 * SchedulerProvider. get() resolves the four providers in that order on every call and passes them
 * to the static method, which guards against a null module result with Dagger's provides-null
 * check. The class holds only the module and the providers, so it keeps no state between calls.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.inspiration.interactor.InspirationFeedsInteractor;
import net.brasaro.go.inspiration.di.switchmap.FeedProviders;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class InspirationFeedErrorHandlerFactory
        implements Factory<InspirationFeedsInteractor> {
  private final InspirationFeedModule module;

  /**
   * Yields the FeedProviders that the module receives as its first argument.
   */
  private final Provider<FeedProviders> interactorProvider;

  private final Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  /**
   * Provider of the SchedulerProvider, resolved once per get() call and passed to the module last.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public InspirationFeedErrorHandlerFactory(
      InspirationFeedModule module,
      Provider<FeedProviders> interactorProvider,
      Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.errorEventFactoryProvider = errorEventFactoryProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * The parameter named interactor is the FeedProviders input; interactor1 is the wrapped
   * InspirationFeedsInteractor that is null-checked and returned.
   */
  public static InspirationFeedsInteractor provideInspirationFeedErrorHandler(
      InspirationFeedModule module, FeedProviders interactor,
      ErrorEventFactory<? extends ErrorEvent> errorEventFactory,
      AnalyticsDispatcher analyticsDispatcher, SchedulerProvider schedulerProvider) {
    InspirationFeedsInteractor interactor1 = module.provideErrorHandler(interactor, errorEventFactory, analyticsDispatcher, schedulerProvider);
    Preconditions.checkNotNullFromProvides(interactor1);
    return interactor1;
  }

  @Override
  public InspirationFeedsInteractor get() {
    return provideInspirationFeedErrorHandler(module, interactorProvider.get(), errorEventFactoryProvider.get(), analyticsDispatcherProvider.get(), schedulerProviderProvider.get());
  }
}
