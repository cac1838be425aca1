/*
 * Creates a LegListViewModel for Dagger around a MultiCityLegMapper. The mapper is taken from its
 * provider when get is called, not when the factory is built. newInstance lets a caller skip the
 * provider and pass a mapper directly.
 */
package net.brasaro.hokkaido.features.compare.searchbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.flights.searchbox.mapping.MultiCityLegMapper;

public final class ControllerFactory implements Factory<LegListViewModel> {
  private final Provider<MultiCityLegMapper> dependencyProvider;

  public ControllerFactory(Provider<MultiCityLegMapper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LegListViewModel get() {
    return newInstance(dependencyProvider.get());
  }

  public static ControllerFactory create(Provider<MultiCityLegMapper> dependencyProvider) {
    return new ControllerFactory(dependencyProvider);
  }

  public static LegListViewModel newInstance(MultiCityLegMapper adapter) {
    return new LegListViewModel(adapter);
  }
}
