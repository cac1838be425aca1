/*
 * Dagger factory for CarrierSafetyViewModel. It holds providers of a ConfigRefresher and a
 * FlightsConfigEventTracker. Each get() resolves both, the refresher first, and passes them
 * through newInstance() to the view-model constructor. Nothing is cached, so every get() yields a
 * new view model.
 */
package app.ui.injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.config.contract.refresh.ConfigRefresher;
import net.brasaro.flights.config.providers.FlightsConfigEventTracker;

public final class ConfigPresenterFactory implements Factory<CarrierSafetyViewModel> {
  /**
   * Supplies the ConfigRefresher, passed first to the view model.
   */
  private final Provider<ConfigRefresher> configContractProvider;

  /**
   * Supplies the FlightsConfigEventTracker, passed second.
   */
  private final Provider<FlightsConfigEventTracker> configOptionsProvider;

  public ConfigPresenterFactory(
      Provider<ConfigRefresher> configContractProvider,
      Provider<FlightsConfigEventTracker> configOptionsProvider) {
    this.configContractProvider = configContractProvider;
    this.configOptionsProvider = configOptionsProvider;
  }

  public static ConfigPresenterFactory create(
      Provider<ConfigRefresher> configContractProvider,
      Provider<FlightsConfigEventTracker> configOptionsProvider) {
    return new ConfigPresenterFactory(configContractProvider, configOptionsProvider);
  }

  public static CarrierSafetyViewModel newInstance(
      ConfigRefresher configContract, FlightsConfigEventTracker configOptions) {
    return new CarrierSafetyViewModel(configContract, configOptions);
  }

  @Override
  public CarrierSafetyViewModel get() {
    return newInstance(configContractProvider.get(), configOptionsProvider.get());
  }
}
