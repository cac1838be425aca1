/*
 * Supplies an ExploreRecentDestinationsRepository to Dagger by handing a
 * RecentPlacesWithImageRepository and a mapper from a list of PlaceWithImage to one ExploreSection
 * to ExploreHomeModule.provideExploreRecentDestinationRepository. get() calls provideInstance,
 * which resolves both providers and passes the results to the proxy method. The proxy method calls
 * the module and rejects a null result. create and the static provideInstance let the same wiring
 * run with or without a factory instance.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.model.PlaceWithImage;
import net.brasaro.app.domain.common.model.Mapper;
import net.brasaro.app.domain.explorehome.repository.ExploreRecentDestinationsRepository;
import net.brasaro.app.domain.explorehome.repository.RecentPlacesWithImageRepository;
import net.brasaro.app.entity.explore.ExploreSection;

public final class ExploreHomeModule_ProvideExploreRecentDestinationRepositoryFactory implements Factory<ExploreRecentDestinationsRepository> {
  private final ExploreHomeModule module;

  private final Provider<RecentPlacesWithImageRepository> recentPlacesWithImageRepositoryProvider;

  /**
   * Turns a whole list of places with images into one section, not one section per place.
   */
  private final Provider<Mapper<List<PlaceWithImage>, ExploreSection>> sectionMapperProvider;

  public ExploreHomeModule_ProvideExploreRecentDestinationRepositoryFactory(
      ExploreHomeModule module,
      Provider<RecentPlacesWithImageRepository> recentPlacesWithImageRepositoryProvider,
      Provider<Mapper<List<PlaceWithImage>, ExploreSection>> sectionMapperProvider) {
    this.module = module;
    this.recentPlacesWithImageRepositoryProvider = recentPlacesWithImageRepositoryProvider;
    this.sectionMapperProvider = sectionMapperProvider;
  }

  @Override
  public ExploreRecentDestinationsRepository get() {
    // Nothing is cached here, so each call resolves both providers again and runs the module
    // method again.
    return provideInstance(module, recentPlacesWithImageRepositoryProvider, sectionMapperProvider);
  }

  public static ExploreRecentDestinationsRepository provideInstance(ExploreHomeModule module,
      Provider<RecentPlacesWithImageRepository> recentPlacesWithImageRepositoryProvider,
      Provider<Mapper<List<PlaceWithImage>, ExploreSection>> sectionMapperProvider) {
    // Java evaluates these arguments left to right, so the places repository is resolved before
    // the mapper, and both are resolved before the module runs. If either provider throws, the
    // module method is never reached.
    return proxyProvideExploreRecentDestinationRepository(module, recentPlacesWithImageRepositoryProvider.get(), sectionMapperProvider.get());
  }

  public static ExploreHomeModule_ProvideExploreRecentDestinationRepositoryFactory create(
      ExploreHomeModule module,
      Provider<RecentPlacesWithImageRepository> recentPlacesWithImageRepositoryProvider,
      Provider<Mapper<List<PlaceWithImage>, ExploreSection>> sectionMapperProvider) {
    return new ExploreHomeModule_ProvideExploreRecentDestinationRepositoryFactory(module, recentPlacesWithImageRepositoryProvider, sectionMapperProvider);
  }

  public static ExploreRecentDestinationsRepository proxyProvideExploreRecentDestinationRepository(
      ExploreHomeModule instance, RecentPlacesWithImageRepository recentPlacesWithImageRepository,
      Mapper<List<PlaceWithImage>, ExploreSection> sectionMapper) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideExploreRecentDestinationRepository(recentPlacesWithImageRepository, sectionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
