/*
 * Exposes an AlternateDeeplinkUseCase as a DeeplinkNavigationContract. get() fetches the use case
 * from its provider, lets AppModule.bindAlternateDeeplinkUseCase see it, null-checks it and
 * returns it unchanged. Nothing is cached, so each get() asks the provider again and repeats the
 * module call.
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.AlternateDeeplinkUseCase;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;

public final class AlternateDeeplinkUseCaseProvider implements Factory<DeeplinkNavigationContract> {
  private final AppModule module;

  /**
   * Source of the use case, queried once per get().
   */
  private final javax.inject.Provider<AlternateDeeplinkUseCase> useCaseProvider;

  public AlternateDeeplinkUseCaseProvider(AppModule module,
      javax.inject.Provider<AlternateDeeplinkUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static AlternateDeeplinkUseCaseProvider create(AppModule module,
      javax.inject.Provider<AlternateDeeplinkUseCase> useCaseProvider) {
    return new AlternateDeeplinkUseCaseProvider(module, useCaseProvider);
  }

  public static DeeplinkNavigationContract provideInstance(AppModule module,
      AlternateDeeplinkUseCase useCase) {
    // the binding hands back the use case it was given, so the use case itself is returned
    module.bindAlternateDeeplinkUseCase(useCase);
    // A null use case is first handed to the module and only then rejected with a
    // NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public DeeplinkNavigationContract get() {
    return provideInstance(module, useCaseProvider.get());
  }
}
