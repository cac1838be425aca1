/*
 * Builds the mapper that turns a list of PlaceWithImage into an ExploreSection by passing a
 * PlaceFormatter and a LocalizationManager to ExploreHomeModule. provideInstance resolves the two
 * providers and hands their values to the proxy method, where the module's result goes through a
 * null check before Dagger uses it. get is the entry point the component calls. create and the
 * static methods run the same steps without needing an existing factory instance.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.model.PlaceWithImage;
import net.brasaro.app.domain.common.model.Mapper;
import net.brasaro.app.entity.explore.ExploreSection;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ExploreHomeModule_ProvideRecentPlaceImageryListToExploreSectionMapperFactory implements Factory<Mapper<List<PlaceWithImage>, ExploreSection>> {
  private final ExploreHomeModule module;

  /**
   * Providers are stored rather than values, so the formatter and localization manager are
   * resolved only when get() runs, not when the factory is built.
   */
  private final Provider<PlaceFormatter> placeFormatterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public ExploreHomeModule_ProvideRecentPlaceImageryListToExploreSectionMapperFactory(
      ExploreHomeModule module, Provider<PlaceFormatter> placeFormatterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.placeFormatterProvider = placeFormatterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public Mapper<List<PlaceWithImage>, ExploreSection> get() {
    return provideInstance(module, placeFormatterProvider, localizationManagerProvider);
  }

  public static Mapper<List<PlaceWithImage>, ExploreSection> provideInstance(ExploreHomeModule module,
      Provider<PlaceFormatter> placeFormatterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // placeFormatterProvider.get() runs before localizationManagerProvider.get() because Java
    // evaluates arguments left to right; if either throws, the module method is never called.
    return proxyProvideRecentPlaceImageryListToExploreSectionMapper(module, placeFormatterProvider.get(), localizationManagerProvider.get());
  }

  public static ExploreHomeModule_ProvideRecentPlaceImageryListToExploreSectionMapperFactory create(
      ExploreHomeModule module, Provider<PlaceFormatter> placeFormatterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new ExploreHomeModule_ProvideRecentPlaceImageryListToExploreSectionMapperFactory(module, placeFormatterProvider, localizationManagerProvider);
  }

  public static Mapper<List<PlaceWithImage>, ExploreSection> proxyProvideRecentPlaceImageryListToExploreSectionMapper(
      ExploreHomeModule instance, PlaceFormatter placeFormatter,
      LocalizationManager localizationManager) {
    return Preconditions.checkNotNull(instance.provideRecentPlaceImageryListToExploreSectionMapper(placeFormatter, localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
