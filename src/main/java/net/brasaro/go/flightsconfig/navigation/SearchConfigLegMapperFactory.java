/*
 * Dagger Factory that builds a SearchConfigLegMapper from a PlaceMapper provider and resolves the
 * provider only when get() is called.
 */
package net.brasaro.go.flightsconfig.navigation;

import net.brasaro.go.factories.navigation.SearchConfigLegMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.di2.PlaceMapper;

public final class SearchConfigLegMapperFactory implements Factory<SearchConfigLegMapper> {
  private final Provider<PlaceMapper> componentProvider;

  public SearchConfigLegMapperFactory(Provider<PlaceMapper> componentProvider) {
    super();
    this.componentProvider = componentProvider;
  }

  public static SearchConfigLegMapperFactory create(Provider<PlaceMapper> componentProvider) {
    return new SearchConfigLegMapperFactory(componentProvider);
  }

  /**
   * Bypasses the provider and wraps an already resolved PlaceMapper.
   */
  public static SearchConfigLegMapper newInstance(PlaceMapper placeMapper) {
    return new SearchConfigLegMapper(placeMapper);
  }

  @Override
  public SearchConfigLegMapper get() {
    // Each call fetches a PlaceMapper and returns a new mapper instance.
    return newInstance(componentProvider.get());
  }
}
