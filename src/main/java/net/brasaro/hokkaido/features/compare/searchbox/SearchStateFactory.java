/*
 * Builds a TripTypeState for Dagger from SearchParams. The params are read from the provider each
 * time get is called, so every call yields a new state object.
 */
package net.brasaro.hokkaido.features.compare.searchbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.navigation.param.hokkaido.SearchParams;

public final class SearchStateFactory implements Factory<TripTypeState> {
  private final Provider<SearchParams> paramsProvider;

  public SearchStateFactory(Provider<SearchParams> paramsProvider) {
    this.paramsProvider = paramsProvider;
  }

  @Override
  public TripTypeState get() {
    return newInstance(paramsProvider.get());
  }

  public static SearchStateFactory create(Provider<SearchParams> paramsProvider) {
    return new SearchStateFactory(paramsProvider);
  }

  /**
   * Static, so a component can build the state without creating a factory.
   */
  public static TripTypeState newInstance(SearchParams params) {
    return new TripTypeState(params);
  }
}
