/*
 * Builds a MultiCityLegMapper for Dagger from StringResources. The resources are fetched from the
 * provider on each get, so every call returns a new mapper. newInstance lets callers pass
 * resources directly, and create wraps a provider in a new factory.
 */
package net.brasaro.hokkaido.flights.searchbox.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class StringResourcesFactory implements Factory<MultiCityLegMapper> {
  private final Provider<StringResources> resourcesProvider;

  public StringResourcesFactory(Provider<StringResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MultiCityLegMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static StringResourcesFactory create(Provider<StringResources> resourcesProvider) {
    return new StringResourcesFactory(resourcesProvider);
  }

  public static MultiCityLegMapper newInstance(StringResources stringResources) {
    return new MultiCityLegMapper(stringResources);
  }
}
