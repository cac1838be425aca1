/*
 * Builds a FilterViewModel for Dagger from string resources and a FilterPluginStatesRepository.
 * get resolves both providers at call time and passes them to newInstance, the one place the
 * constructor is invoked, while create only wraps the providers.
 */
package net.brasaro.hokkaido.context.injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.di.navigation.presenters.FilterPluginStatesRepository;
import net.brasaro.shell.android.resources.StringResources;

public final class SearchFactory implements Factory<FilterViewModel> {
  private final Provider<StringResources> resourcesProvider;

  private final Provider<FilterPluginStatesRepository> dependencyProvider;

  public SearchFactory(
      Provider<StringResources> resourcesProvider,
      Provider<FilterPluginStatesRepository> dependencyProvider
  ) {
    this.resourcesProvider = resourcesProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FilterViewModel get() {
    // Both providers are read on every get, so each call yields a new view model that may hold new
    // dependencies.
    return newInstance(resourcesProvider.get(), dependencyProvider.get());
  }

  public static SearchFactory create(Provider<StringResources> resourcesProvider,
      Provider<FilterPluginStatesRepository> dependencyProvider) {
    return new SearchFactory(resourcesProvider, dependencyProvider);
  }

  public static FilterViewModel newInstance(StringResources resources,
      FilterPluginStatesRepository repository) {
    return new FilterViewModel(resources, repository);
  }
}
