/*
 * Provides the AutoSuggestCategoryFeed by passing a RecentPlacesDataHandler, a GoPlacesDatabase
 * and an ImageLoadingUtil to ExploreHomeModule.provideRecentPlacesRepository. Every get() resolves
 * all three providers, calls the module through the static proxy and rejects a null feed. The feed
 * built here has the same type that ExploreHomeRepositoryFactory consumes as its source.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.feed.AutoSuggestCategoryFeed;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.shell.placedb.GoPlacesDatabase;

public final class ExploreHomeSourceFactory implements Factory<AutoSuggestCategoryFeed> {
  private final ExploreHomeModule module;

  private final Provider<RecentPlacesDataHandler> recentPlacesHandler;

  private final Provider<GoPlacesDatabase> placesDatabase;

  private final Provider<ImageLoadingUtil> imageLoadingUtil;

  public ExploreHomeSourceFactory(
      ExploreHomeModule module,
      Provider<RecentPlacesDataHandler> recentPlacesHandler,
      Provider<GoPlacesDatabase> placesDatabase,
      Provider<ImageLoadingUtil> imageLoadingUtil) {
    this.module = module;
    this.recentPlacesHandler = recentPlacesHandler;
    this.placesDatabase = placesDatabase;
    this.imageLoadingUtil = imageLoadingUtil;
  }

  /**
   * All three providers are resolved before the module is called, so an exception from any of them
   * propagates from here and no feed is built.
   */
  @Override
  public AutoSuggestCategoryFeed get() {
    return proxyProvideExploreHomeSource(
      module,
      recentPlacesHandler.get(),
      placesDatabase.get(),
      imageLoadingUtil.get());
  }

  public static ExploreHomeSourceFactory create(
      ExploreHomeModule module,
      Provider<RecentPlacesDataHandler> recentPlacesHandler,
      Provider<GoPlacesDatabase> placesDatabase,
      Provider<ImageLoadingUtil> imageLoadingUtil) {
    return new ExploreHomeSourceFactory(
      module, recentPlacesHandler, placesDatabase, imageLoadingUtil);
  }

  public static AutoSuggestCategoryFeed proxyProvideExploreHomeSource(
      ExploreHomeModule instance,
      RecentPlacesDataHandler recentPlacesHandler,
      GoPlacesDatabase placesDatabase,
      ImageLoadingUtil imageLoadingUtil) {
    AutoSuggestCategoryFeed result = instance.provideRecentPlacesRepository(
        recentPlacesHandler, placesDatabase, imageLoadingUtil);
    // Null from the module becomes a NullPointerException instead of a null feed.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
