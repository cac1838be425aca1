/*
 * Creates the RecentPlacesWithImageRepository by giving ExploreHomeModule three collaborators: a
 * RecentPlacesDataHandler, a GoPlacesDatabase and an ImageLoadingUtil. Control runs from get to
 * provideInstance, which resolves the three providers in declaration order. It then passes to
 * proxyProvideRecentPlacesWithImageryRepository, which calls the module and rejects a null result.
 * The factory keeps no state beyond the module and the providers, so each get call asks the module
 * for a repository again.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.repository.RecentPlacesWithImageRepository;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;

public final class ExploreHomeModule_ProvideRecentPlacesWithImageryRepositoryFactory implements Factory<RecentPlacesWithImageRepository> {
  private final ExploreHomeModule module;

  private final Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider;

  private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  /**
   * Argument order must match the order that create and provideInstance use. All four values are
   * stored without checks, so a null provider fails only later, when get dereferences it.
   */
  public ExploreHomeModule_ProvideRecentPlacesWithImageryRepositoryFactory(
      ExploreHomeModule module,
      Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    this.module = module;
    this.recentPlacesDataHandlerProvider = recentPlacesDataHandlerProvider;
    this.goPlacesDatabaseProvider = goPlacesDatabaseProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
  }

  @Override
  public RecentPlacesWithImageRepository get() {
    return provideInstance(module, recentPlacesDataHandlerProvider, goPlacesDatabaseProvider, imageLoadingUtilProvider);
  }

  public static RecentPlacesWithImageRepository provideInstance(ExploreHomeModule module,
      Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    // Resolves the data handler, then the database, then the image utility; if any provider
    // throws, the module method is not called.
    return proxyProvideRecentPlacesWithImageryRepository(module, recentPlacesDataHandlerProvider.get(), goPlacesDatabaseProvider.get(), imageLoadingUtilProvider.get());
  }

  public static ExploreHomeModule_ProvideRecentPlacesWithImageryRepositoryFactory create(
      ExploreHomeModule module,
      Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    return new ExploreHomeModule_ProvideRecentPlacesWithImageryRepositoryFactory(module, recentPlacesDataHandlerProvider, goPlacesDatabaseProvider, imageLoadingUtilProvider);
  }

  /**
   * This method is public and static, so code that already holds the three dependencies can build
   * the repository directly and still gets the null check.
   */
  public static RecentPlacesWithImageRepository proxyProvideRecentPlacesWithImageryRepository(
      ExploreHomeModule instance, RecentPlacesDataHandler recentPlacesDataHandler,
      GoPlacesDatabase goPlacesDatabase, ImageLoadingUtil imageLoadingUtil) {
    return Preconditions.checkNotNull(instance.provideRecentPlacesWithImageryRepository(recentPlacesDataHandler, goPlacesDatabase, imageLoadingUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
