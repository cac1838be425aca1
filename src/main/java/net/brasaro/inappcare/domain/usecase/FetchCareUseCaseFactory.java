/*
 * Builds a CheckAnonymousBookingUseCase from a BwsSelfServiceRepository and a SchedulerProvider.
 * get() resolves the repository provider first and the scheduler provider second, and
 * provideUseCase passes both to the constructor in that order. The repository is requested by its
 * declared type, so whatever the graph binds to BwsSelfServiceRepository is what arrives here.
 */
package net.brasaro.inappcare.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.inappcare.domain.repository.BwsSelfServiceRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class FetchCareUseCaseFactory implements Factory<CheckAnonymousBookingUseCase> {
  private final Provider<BwsSelfServiceRepository> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderField;

  public FetchCareUseCaseFactory(
      Provider<BwsSelfServiceRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProviderField) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProviderField = schedulerProviderField;
  }

  @Override
  public CheckAnonymousBookingUseCase get() {
    return provideUseCase(
        repositoryProvider.get(), schedulerProviderField.get());
  }

  public static FetchCareUseCaseFactory create(
      Provider<BwsSelfServiceRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProviderField) {
    return new FetchCareUseCaseFactory(repositoryProvider, schedulerProviderField);
  }

  /**
   * Callable without a factory instance; it does no checking, so a null argument reaches the use
   * case.
   */
  public static CheckAnonymousBookingUseCase provideUseCase(
      BwsSelfServiceRepository repository, SchedulerProvider schedulerProviderField) {
    return new CheckAnonymousBookingUseCase(repository, schedulerProviderField);
  }
}
