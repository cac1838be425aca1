/*
 * Builds a CheckTripDetailDeeplinkUseCase from a TripDetailDeeplinkRepository and a
 * SchedulerProvider. get() resolves the repository provider first and the scheduler provider
 * second, and provideUseCase passes both to the constructor in that order. The repository is
 * requested by its declared type, so whatever the graph binds to TripDetailDeeplinkRepository is
 * what arrives here.
 */
package net.brasaro.inappcare.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.inappcare.domain.repository.TripDetailDeeplinkRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class FetchTripsUseCaseFactory implements Factory<CheckTripDetailDeeplinkUseCase> {
  private final Provider<TripDetailDeeplinkRepository> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderField;

  public FetchTripsUseCaseFactory(
      Provider<TripDetailDeeplinkRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProviderField) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProviderField = schedulerProviderField;
  }

  @Override
  public CheckTripDetailDeeplinkUseCase get() {
    return provideUseCase(
        repositoryProvider.get(), schedulerProviderField.get());
  }

  public static FetchTripsUseCaseFactory create(
      Provider<TripDetailDeeplinkRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProviderField) {
    return new FetchTripsUseCaseFactory(repositoryProvider, schedulerProviderField);
  }

  /**
   * Callable without a factory instance; it does no checking, so a null argument reaches the use
   * case.
   */
  public static CheckTripDetailDeeplinkUseCase provideUseCase(
      TripDetailDeeplinkRepository repository, SchedulerProvider schedulerProviderField) {
    return new CheckTripDetailDeeplinkUseCase(repository, schedulerProviderField);
  }
}
