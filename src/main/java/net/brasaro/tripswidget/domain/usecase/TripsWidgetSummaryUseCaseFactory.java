/*
 * Produces ObserveTripsInteractor objects from a TripsRepository provider and an
 * AnalyticsDispatcher provider. get resolves both and passes them, repository first, to
 * newInstance, which calls the constructor. create and newInstance are static shortcuts for
 * building the factory or the interactor directly.
 */
package net.brasaro.tripswidget.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.tripswidget.domain.factory.TripsRepository;

public final class TripsWidgetSummaryUseCaseFactory implements Factory<ObserveTripsInteractor> {
  private final Provider<TripsRepository> repositoryProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public TripsWidgetSummaryUseCaseFactory(
      Provider<TripsRepository> repositoryProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  public static TripsWidgetSummaryUseCaseFactory create(
      Provider<TripsRepository> repositoryProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new TripsWidgetSummaryUseCaseFactory(repositoryProvider, analyticsDispatcherProvider);
  }

  public static ObserveTripsInteractor newInstance(
      TripsRepository repository, AnalyticsDispatcher analyticsDispatcher) {
    return new ObserveTripsInteractor(repository, analyticsDispatcher);
  }

  @Override
  public ObserveTripsInteractor get() {
    // Both providers are asked on every call, so each get returns a new interactor.
    return newInstance(repositoryProvider.get(), analyticsDispatcherProvider.get());
  }
}
