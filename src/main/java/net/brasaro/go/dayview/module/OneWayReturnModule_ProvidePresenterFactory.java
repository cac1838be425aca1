/*
 * Builds a OneWayReturnPresenter by passing a deeplink page validator and a day-view deeplink
 * generator to OneWayReturnModule.providePresenter. The factory keeps the module and the two
 * providers. get() hands them to provideInstance, which resolves the validator before the
 * generator. proxyProvidePresenter then makes the module call and refuses a null result with a
 * NullPointerException.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.go.dayview.presenter.OneWayReturnPresenter;

public final class OneWayReturnModule_ProvidePresenterFactory implements Factory<OneWayReturnPresenter> {
  private final OneWayReturnModule module;

  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  private final Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider;

  public OneWayReturnModule_ProvidePresenterFactory(OneWayReturnModule module,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider) {
    // The constructor only stores references, so neither deeplink dependency is created until
    // get() runs.
    this.module = module;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
    this.flightsDayViewDeeplinkGeneratorProvider = flightsDayViewDeeplinkGeneratorProvider;
  }

  @Override
  public OneWayReturnPresenter get() {
    return provideInstance(module, deeplinkPageValidatorProvider, flightsDayViewDeeplinkGeneratorProvider);
  }

  /**
   * Resolves both providers on every call; if the validator's provider throws, the generator's
   * provider is never reached.
   */
  public static OneWayReturnPresenter provideInstance(OneWayReturnModule module,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider) {
    return proxyProvidePresenter(module, deeplinkPageValidatorProvider.get(), flightsDayViewDeeplinkGeneratorProvider.get());
  }

  public static OneWayReturnModule_ProvidePresenterFactory create(OneWayReturnModule module,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider) {
    return new OneWayReturnModule_ProvidePresenterFactory(module, deeplinkPageValidatorProvider, flightsDayViewDeeplinkGeneratorProvider);
  }

  /**
   * Usable directly with resolved values, bypassing the providers. The module's result is returned
   * as is unless it is null, in which case checkNotNull throws.
   */
  public static OneWayReturnPresenter proxyProvidePresenter(OneWayReturnModule instance,
      DeeplinkPageValidator deeplinkPageValidator,
      FlightsDayViewDeeplinkGenerator flightsDayViewDeeplinkGenerator) {
    return Preconditions.checkNotNull(instance.providePresenter(deeplinkPageValidator, flightsDayViewDeeplinkGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
