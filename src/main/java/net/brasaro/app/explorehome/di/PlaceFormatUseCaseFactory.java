/*
 * Supplies the mapper that turns a list of PlaceWithImage into one ExploreSection, built by
 * ExploreHomeModule.provideRecentlyViewedMapper from a PlaceFormatter and StringResources. Both
 * providers are resolved on each get(), and the module's result is null-checked.
 * ExploreHomeRepositoryFactory takes this mapper type as its mapper input.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.brasaro.app.autosuggest.recentlyviewed.model.PlaceWithImage;
import net.brasaro.app.domain.common.mapping.Mapper;
import net.brasaro.app.explore.inspiration.ExploreSection;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.shell.android.resources.StringResources;

public final class PlaceFormatUseCaseFactory
    implements Factory<Mapper<List<PlaceWithImage>, ExploreSection>> {
  private final ExploreHomeModule module;

  private final Provider<PlaceFormatter> placeFormatter;

  private final Provider<StringResources> stringResources;

  public PlaceFormatUseCaseFactory(
      ExploreHomeModule module,
      Provider<PlaceFormatter> placeFormatter,
      Provider<StringResources> stringResources) {
    this.module = module;
    this.placeFormatter = placeFormatter;
    this.stringResources = stringResources;
  }

  /**
   * No mapper is cached here; each call resolves placeFormatter and stringResources and asks the
   * module again.
   */
  @Override
  public Mapper<List<PlaceWithImage>, ExploreSection> get() {
    return proxyProvidePlaceFormatUseCase(
      module, placeFormatter.get(), stringResources.get());
  }

  public static PlaceFormatUseCaseFactory create(
      ExploreHomeModule module,
      Provider<PlaceFormatter> placeFormatter,
      Provider<StringResources> stringResources) {
    return new PlaceFormatUseCaseFactory(module, placeFormatter, stringResources);
  }

  public static Mapper<List<PlaceWithImage>, ExploreSection>
      proxyProvidePlaceFormatUseCase(
          ExploreHomeModule instance,
          PlaceFormatter placeFormatter,
          StringResources stringResources) {
    Mapper<List<PlaceWithImage>, ExploreSection> result =
        instance.provideRecentlyViewedMapper(placeFormatter, stringResources);
    // Throws NullPointerException if the module returns no mapper.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
