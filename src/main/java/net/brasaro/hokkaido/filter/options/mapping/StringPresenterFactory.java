/*
 * Supplies a StopInfoMapper for Dagger, whose only dependency is StringResources. The resources
 * are taken from the provider on each get. newInstance builds the mapper directly for callers that
 * already hold the resources.
 */
package net.brasaro.hokkaido.filter.options.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class StringPresenterFactory implements Factory<StopInfoMapper> {
  private final Provider<StringResources> resourcesProvider;

  public StringPresenterFactory(Provider<StringResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StopInfoMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static StringPresenterFactory create(Provider<StringResources> resourcesProvider) {
    return new StringPresenterFactory(resourcesProvider);
  }

  public static StopInfoMapper newInstance(StringResources resources) {
    return new StopInfoMapper(resources);
  }
}
