/*
 * Produces a SearchViewModel for Dagger from a TripTypeState, a CabinClassMapper and SearchParams.
 * get resolves all three providers and passes them to newInstance, and create is a plain wrapper
 * around the constructor.
 */
package net.brasaro.hokkaido.features.compare.searchbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.flights.searchbox.mapping.CabinClassMapper;
import net.brasaro.shell.navigation.param.hokkaido.SearchParams;

public final class SearchParamsFactory implements Factory<SearchViewModel> {
  private final Provider<TripTypeState> presenterProvider;

  private final Provider<CabinClassMapper> helperProvider;

  private final Provider<SearchParams> paramsProvider;

  public SearchParamsFactory(
      Provider<TripTypeState> presenterProvider,
      Provider<CabinClassMapper> helperProvider,
      Provider<SearchParams> paramsProvider
  ) {
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are read in argument order: presenter, then helper, then params. Each get returns
    // a new SearchViewModel.
    return newInstance(presenterProvider.get(), helperProvider.get(), paramsProvider.get());
  }

  public static SearchParamsFactory create(Provider<TripTypeState> presenterProvider,
      Provider<CabinClassMapper> helperProvider, Provider<SearchParams> paramsProvider) {
    return new SearchParamsFactory(presenterProvider, helperProvider, paramsProvider);
  }

  /**
   * Takes already resolved values, for callers that hold the dependencies rather than providers.
   */
  public static SearchViewModel newInstance(TripTypeState presenter, CabinClassMapper helper,
      SearchParams params) {
    return new SearchViewModel(presenter, helper, params);
  }
}
