/*
 * Builds a GetTripIdUseCase from a GetTripIdRepository and a SchedulerProvider. get() resolves
 * both providers and passes them to provideUseCase, which constructs a new use case per call. The
 * repository is requested as GetTripIdRepository rather than GetTripIdRepositoryImpl, so whatever
 * the graph binds to that type is what arrives here.
 */
package net.brasaro.inappcare.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.inappcare.domain.repository.GetTripIdRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class CareContentUseCaseFactory implements Factory<GetTripIdUseCase> {
  /**
   * Supplies the GetTripIdRepository that becomes the first constructor argument.
   */
  private final Provider<GetTripIdRepository> contentRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderField;

  public CareContentUseCaseFactory(
      Provider<GetTripIdRepository> contentRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderField) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.schedulerProviderField = schedulerProviderField;
  }

  @Override
  public GetTripIdUseCase get() {
    return provideUseCase(
        contentRepositoryProvider.get(), schedulerProviderField.get());
  }

  public static CareContentUseCaseFactory create(
      Provider<GetTripIdRepository> contentRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderField) {
    return new CareContentUseCaseFactory(contentRepositoryProvider, schedulerProviderField);
  }

  /**
   * Callable without a factory instance; it passes both arguments straight through, repository
   * first, so a null reaches the use case.
   */
  public static GetTripIdUseCase provideUseCase(
      GetTripIdRepository contentRepository, SchedulerProvider schedulerProviderField) {
    return new GetTripIdUseCase(contentRepository, schedulerProviderField);
  }
}
