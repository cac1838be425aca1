/*
 * Supplies a DeeplinkNavigationContract to Dagger from a HotelDBookDeeplinkUseCase. get() takes a
 * use case from the provider and passes it, with the AppModule, to provideDeeplinkUseCase. That
 * method calls the module's bindHotelDBookDeeplinkUseCase and then returns the same use case
 * object, cast to the contract.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.HotelDBookDeeplinkUseCase;

public final class DeeplinkUseCaseFactory implements Factory<DeeplinkNavigationContract> {
  private final AppModule module;

  private final Provider<HotelDBookDeeplinkUseCase> useCaseProvider;

  public DeeplinkUseCaseFactory(AppModule module,
      Provider<HotelDBookDeeplinkUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static DeeplinkUseCaseFactory create(AppModule module,
      Provider<HotelDBookDeeplinkUseCase> useCaseProvider) {
    return new DeeplinkUseCaseFactory(module, useCaseProvider);
  }

  public static DeeplinkNavigationContract provideDeeplinkUseCase(AppModule instance,
      HotelDBookDeeplinkUseCase hotelDBookDeeplinkUseCase) {
    instance.bindHotelDBookDeeplinkUseCase(hotelDBookDeeplinkUseCase);
    // The module call's result is not used; the value returned is the argument itself, checked for
    // null.
    return (DeeplinkNavigationContract) Preconditions.checkNotNullFromProvides(hotelDBookDeeplinkUseCase);
  }

  @Override
  public DeeplinkNavigationContract get() {
    return provideDeeplinkUseCase(module, useCaseProvider.get());
  }
}
