/*
 * Dagger Factory that builds a FetchItineraryUseCase from five providers: a ConfigRefresher, an
 * ItineraryMapper, a SchedulerProvider, ProvidersNavParams and a MutableLiveData of ItineraryV3.
 * The providers are held unresolved and read only when get() runs, which passes their values to
 * newInstance in the use case's constructor order.
 */
package net.brasaro.go.flightsconfig.config;

import net.brasaro.go.factories.config.FetchItineraryUseCase;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.config.contract.refresh.ConfigRefresher;
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams;
import net.brasaro.go.bookingdetails.di2.ItineraryMapper;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class FetchItineraryUseCaseFactory implements Factory<FetchItineraryUseCase> {
  private final Provider<ConfigRefresher> configProvider;
  private final Provider<ItineraryMapper> dataSourceProvider;
  private final Provider<SchedulerProvider> schedulersProvider;
  private final Provider<ProvidersNavParams> navParamsProvider;
  private final Provider<MutableLiveData<ItineraryV3>> itineraryLiveDataProvider;


  /**
   * Stores the providers without calling them, so nothing is resolved until get(); the last
   * parameter is kept in itineraryLiveDataProvider.
   */
  public FetchItineraryUseCaseFactory(Provider<ConfigRefresher> configProvider,
      Provider<ItineraryMapper> dataSourceProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<ProvidersNavParams> navParamsProvider,
      Provider<MutableLiveData<ItineraryV3>> itineraryLiveData) {
    super();
    this.configProvider = configProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.navParamsProvider = navParamsProvider;
    this.itineraryLiveDataProvider = itineraryLiveData;

  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static FetchItineraryUseCaseFactory create(
      Provider<ConfigRefresher> configProvider,
      Provider<ItineraryMapper> dataSourceProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<ProvidersNavParams> navParamsProvider,
      Provider<MutableLiveData<ItineraryV3>> itineraryLiveDataProvider
  ) {
    return new FetchItineraryUseCaseFactory(configProvider, dataSourceProvider, schedulersProvider, navParamsProvider, itineraryLiveDataProvider);
  }

  /**
   * Builds the use case directly from already resolved values and bypasses the providers; the
   * argument order must match the FetchItineraryUseCase constructor.
   */
  public static FetchItineraryUseCase newInstance(
      ConfigRefresher configRefresher, ItineraryMapper itineraryMapper, SchedulerProvider schedulerProvider,
      ProvidersNavParams navParams, MutableLiveData<ItineraryV3> itineraryLiveData
  ) {
    return new FetchItineraryUseCase(configRefresher, itineraryMapper, schedulerProvider, navParams, itineraryLiveData);
  }

  @Override
  public FetchItineraryUseCase get() {
    // Every call asks each provider again and constructs a new use case, so whether dependencies
    // are shared between calls depends on what the providers return.
    return newInstance(configProvider.get(), dataSourceProvider.get(), schedulersProvider.get(), navParamsProvider.get(), itineraryLiveDataProvider.get());
  }
}
