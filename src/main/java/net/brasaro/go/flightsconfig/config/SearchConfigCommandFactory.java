/*
 * Dagger Factory for SearchConfigCommand that combines a FlightsConfigNavigationParam, a
 * SearchConfigMapper and a MutableLiveData of SearchConfig. The providers stay unresolved until
 * get(), which passes their values through newInstance to the command's constructor.
 */
package net.brasaro.go.flightsconfig.config;

import net.brasaro.go.factories.config.SearchConfigCommand;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.factories.navigation.SearchConfigMapper;
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam;

public final class SearchConfigCommandFactory implements Factory<SearchConfigCommand> {
  private final Provider<FlightsConfigNavigationParam> navParamProvider;
  private final Provider<SearchConfigMapper> navigationViewModelProvider;
  private final Provider<MutableLiveData<SearchConfig>> searchConfigLiveDataProvider;

  /**
   * Keeps the three providers without calling them; the live data provider is stored under
   * searchConfigLiveDataProvider.
   */
  public SearchConfigCommandFactory(Provider<FlightsConfigNavigationParam> navParamProvider,
      Provider<SearchConfigMapper> navigationViewModelProvider,
      Provider<MutableLiveData<SearchConfig>> searchConfigLiveData) {
    super();
    this.navParamProvider = navParamProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.searchConfigLiveDataProvider = searchConfigLiveData;
  }

  /**
   * Static creator equal to calling the constructor with the same three providers.
   */
  public static SearchConfigCommandFactory create(
      Provider<FlightsConfigNavigationParam> navParamProvider,
      Provider<SearchConfigMapper> navigationViewModelProvider,
      Provider<MutableLiveData<SearchConfig>> searchConfigLiveDataProvider
  ) {
    return new SearchConfigCommandFactory(navParamProvider, navigationViewModelProvider, searchConfigLiveDataProvider);
  }

  /**
   * Direct construction from resolved values, with arguments in the SearchConfigCommand
   * constructor order: nav param, mapper, live data.
   */
  public static SearchConfigCommand newInstance(
      FlightsConfigNavigationParam navParam, SearchConfigMapper searchConfigMapper,
      MutableLiveData<SearchConfig> searchConfigLiveData
  ) {

    return new SearchConfigCommand(navParam, searchConfigMapper, searchConfigLiveData);
  }

  @Override
  public SearchConfigCommand get() {
    // Each call re-queries all three providers and returns a fresh command instance.
    return newInstance(navParamProvider.get(), navigationViewModelProvider.get(), searchConfigLiveDataProvider.get());
  }
}
