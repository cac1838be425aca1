/*
 * Builds a CreateTripPresenter from a GetTripUseCase provider and a TripsAnalyticsLogger provider.
 * get() reads both providers on every call and builds a new presenter through newInstance.
 * create() only stores the providers.
 */
package net.brasaro.trips.injection.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.analytics.TripsAnalyticsLogger;
import net.brasaro.trips.domain.usecase.GetTripUseCase;

public final class TripsPresenterFactory implements Factory<CreateTripPresenter> {
  /**
   * Supplies the GetTripUseCase, the presenter's first argument.
   */
  private final Provider<GetTripUseCase> provideDomainProvider;

  private final Provider<TripsAnalyticsLogger> dataProvider;

  public TripsPresenterFactory(Provider<GetTripUseCase> provideDomainProvider, Provider<TripsAnalyticsLogger> dataProvider) {
    this.provideDomainProvider = provideDomainProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public CreateTripPresenter get() {
    return newInstance(provideDomainProvider.get(), dataProvider.get());
  }

  public static TripsPresenterFactory create(Provider<GetTripUseCase> provideDomainProvider, Provider<TripsAnalyticsLogger> dataProvider) {
    return new TripsPresenterFactory(provideDomainProvider, dataProvider);
  }

  /**
   * Passes both values to the constructor unchanged.
   */
  public static CreateTripPresenter newInstance(GetTripUseCase provideDomain, TripsAnalyticsLogger data) {
    return new CreateTripPresenter(provideDomain, data);
  }
}
