/*
 * Dagger Factory that builds a SearchConfigMapper around a SearchConfigLegMapper, which in turn is
 * built from a PlaceMapper; the leg mapper provider is read only inside get().
 */
package net.brasaro.go.flightsconfig.navigation;

import net.brasaro.go.factories.navigation.SearchConfigLegMapper;
import net.brasaro.go.factories.navigation.SearchConfigMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchConfigMapperFactory implements Factory<SearchConfigMapper> {
  private final Provider<SearchConfigLegMapper> repositoryProvider;

  public SearchConfigMapperFactory(Provider<SearchConfigLegMapper> repositoryProvider) {
    super();
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchConfigMapperFactory create(Provider<SearchConfigLegMapper> repositoryProvider) {
    return new SearchConfigMapperFactory(repositoryProvider);
  }

  /**
   * Direct construction from a resolved leg mapper, bypassing the provider.
   */
  public static SearchConfigMapper newInstance(SearchConfigLegMapper legsMapper) {
    return new SearchConfigMapper(legsMapper);
  }

  @Override
  public SearchConfigMapper get() {
    // Every call yields a new SearchConfigMapper.
    return newInstance(repositoryProvider.get());
  }
}
