/*
 * Produces ClearTripsCacheInteractor objects from a TripsRepository and an AnalyticsDispatcher,
 * the same two dependencies the observe factory in this package uses. get resolves both providers
 * and passes them to newInstance, which calls the constructor. The static create and newInstance
 * allow building the factory or the interactor without the graph.
 */
package net.brasaro.tripswidget.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.tripswidget.domain.factory.TripsRepository;

/**
 * Despite the generic name, this factory's only product is a ClearTripsCacheInteractor.
 */
public final class TripsWidgetUseCaseFactory implements Factory<ClearTripsCacheInteractor> {
  private final Provider<TripsRepository> repositoryProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public TripsWidgetUseCaseFactory(
      Provider<TripsRepository> repositoryProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  public static TripsWidgetUseCaseFactory create(
      Provider<TripsRepository> repositoryProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new TripsWidgetUseCaseFactory(repositoryProvider, analyticsDispatcherProvider);
  }

  public static ClearTripsCacheInteractor newInstance(
      TripsRepository repository, AnalyticsDispatcher analyticsDispatcher) {
    return new ClearTripsCacheInteractor(repository, analyticsDispatcher);
  }

  @Override
  public ClearTripsCacheInteractor get() {
    return newInstance(repositoryProvider.get(), analyticsDispatcherProvider.get());
  }
}
