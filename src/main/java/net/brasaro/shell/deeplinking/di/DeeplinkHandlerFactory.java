/*
 * Builds a DeeplinkAnalyticsTracker for Dagger by calling the module's
 * provideDeeplinkNavigationHandler with a DeeplinkRouter, a SchedulerProvider, a
 * DeeplinkAnalyticsLogger and a DeeplinkSeenStore. get() resolves the four Providers in that order
 * on each call and forwards to the static provideHandler, which rejects a null result. create()
 * just wraps the constructor.
 */
package net.brasaro.shell.deeplinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkRouter;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSeenStore;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DeeplinkHandlerFactory implements Factory<DeeplinkAnalyticsTracker> {
  private final DeeplinkModule component;

  /**
   * Supplies the DeeplinkRouter passed as the first module argument.
   */
  private final Provider<DeeplinkRouter> useCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;

  /**
   * Supplies the DeeplinkSeenStore passed as the last module argument.
   */
  private final Provider<DeeplinkSeenStore> contextUseCaseProvider;

  public DeeplinkHandlerFactory(
      DeeplinkModule component,
      Provider<DeeplinkRouter> useCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
      Provider<DeeplinkSeenStore> contextUseCaseProvider) {
    this.component = component;
    this.useCaseProvider = useCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.contextUseCaseProvider = contextUseCaseProvider;
  }

  /**
   * A fresh Provider lookup per call means the tracker's inputs follow each binding's own scoping.
   */
  @Override
  public DeeplinkAnalyticsTracker get() {
    return provideHandler(
        component,
        useCaseProvider.get(),
        schedulerProvider.get(),
        analyticsLoggerProvider.get(),
        contextUseCaseProvider.get());
  }

  public static DeeplinkHandlerFactory create(
      DeeplinkModule component,
      Provider<DeeplinkRouter> useCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
      Provider<DeeplinkSeenStore> contextUseCaseProvider) {
    return new DeeplinkHandlerFactory(
        component, useCaseProvider, schedulerProvider, analyticsLoggerProvider, contextUseCaseProvider);
  }

  public static DeeplinkAnalyticsTracker provideHandler(
      DeeplinkModule component,
      DeeplinkRouter useCase,
      SchedulerProvider schedulerProvider,
      DeeplinkAnalyticsLogger analyticsLogger,
      DeeplinkSeenStore contextUseCase) {
    DeeplinkAnalyticsTracker tracker =
        component.provideDeeplinkNavigationHandler(
            useCase, schedulerProvider, analyticsLogger, contextUseCase);
    // NullPointerException here if the module returns null.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
