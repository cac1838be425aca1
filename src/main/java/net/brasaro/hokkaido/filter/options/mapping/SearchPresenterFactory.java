/*
 * Creates a DurationToLabelMapper for Dagger from string resources and a DurationMapper. get
 * resolves both providers when called and passes them to newInstance in constructor order:
 * resources first, then the formatter.
 */
package net.brasaro.hokkaido.filter.options.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.features.commons.view.mapper.DurationMapper;
import net.brasaro.shell.android.resources.StringResources;

public final class SearchPresenterFactory implements Factory<DurationToLabelMapper> {
  private final Provider<StringResources> resourcesProvider;

  /**
   * Despite the field name, this provider supplies the DurationMapper that is passed as the
   * formatter argument.
   */
  private final Provider<DurationMapper> presenterProvider;

  public SearchPresenterFactory(
      Provider<StringResources> resourcesProvider,
      Provider<DurationMapper> presenterProvider
  ) {
    this.resourcesProvider = resourcesProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DurationToLabelMapper get() {
    return newInstance(resourcesProvider.get(), presenterProvider.get());
  }

  /**
   * Only stores the providers, and nothing is resolved until get runs.
   */
  public static SearchPresenterFactory create(
      Provider<StringResources> resourcesProvider,
      Provider<DurationMapper> presenterProvider) {
    return new SearchPresenterFactory(resourcesProvider, presenterProvider);
  }

  public static DurationToLabelMapper newInstance(StringResources resources,
      DurationMapper formatter) {
    return new DurationToLabelMapper(resources, formatter);
  }
}
