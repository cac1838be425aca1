/*
 * Exposes a FlightsBookingDetailsDeeplinkUseCase as a DeeplinkNavigationContract. get() takes the
 * use case from its provider, runs it through AppModule.bindFlightsBookingDetailsDeeplinkUseCase,
 * null-checks it and returns it. Three factories in this package yield DeeplinkNavigationContract,
 * so the factory chosen, not the contract type, decides which use case a consumer receives.
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.FlightsBookingDetailsDeeplinkUseCase;

public final class DeeplinkUseCaseProvider implements Factory<DeeplinkNavigationContract> {
  private final AppModule module;

  private final javax.inject.Provider<FlightsBookingDetailsDeeplinkUseCase> useCaseProvider;

  public DeeplinkUseCaseProvider(AppModule module,
      javax.inject.Provider<FlightsBookingDetailsDeeplinkUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static DeeplinkUseCaseProvider create(AppModule module,
      javax.inject.Provider<FlightsBookingDetailsDeeplinkUseCase> useCaseProvider) {
    return new DeeplinkUseCaseProvider(module, useCaseProvider);
  }

  public static DeeplinkNavigationContract provideInstance(AppModule module,
      FlightsBookingDetailsDeeplinkUseCase useCase) {
    // the binding hands back the use case it was given, so the use case itself is returned
    module.bindFlightsBookingDetailsDeeplinkUseCase(useCase);
    // A null use case reaches the module before this check throws.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public DeeplinkNavigationContract get() {
    return provideInstance(module, useCaseProvider.get());
  }
}
