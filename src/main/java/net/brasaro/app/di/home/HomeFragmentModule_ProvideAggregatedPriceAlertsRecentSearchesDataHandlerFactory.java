/*
 * Produces the AggregatedPriceAlertsRecentSearchesDataHandler for Dagger by calling
 * HomeFragmentModule.provideAggregatedPriceAlertsRecentSearchesDataHandler. get() forwards the
 * module and four providers to provideInstance, which resolves them in order and passes the values
 * to the proxy method that checks the result for null. The computation scheduler that the module
 * method adds is not among these dependencies, so it never passes through this factory.
 */
package net.brasaro.app.di.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.pricealerts.PriceAlertsDataHandler;

public final class HomeFragmentModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory implements Factory<AggregatedPriceAlertsRecentSearchesDataHandler> {
  private final HomeFragmentModule module;

  /**
   * Held as a Provider, so the recent-searches handler is fetched on each get() call instead of at
   * construction.
   */
  private final Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider;

  private final Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider;

  private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  /**
   * Keeps the module and providers exactly as passed, without any checks; a null provider fails
   * only when get() later dereferences it.
   */
  public HomeFragmentModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory(
      HomeFragmentModule module,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    this.module = module;
    this.recentSearchesDataHandlerProvider = recentSearchesDataHandlerProvider;
    this.priceAlertsDataHandlerProvider = priceAlertsDataHandlerProvider;
    this.goPlacesDatabaseProvider = goPlacesDatabaseProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
  }

  @Override
  public AggregatedPriceAlertsRecentSearchesDataHandler get() {
    return provideInstance(module, recentSearchesDataHandlerProvider, priceAlertsDataHandlerProvider, goPlacesDatabaseProvider, imageLoadingUtilProvider);
  }

  public static AggregatedPriceAlertsRecentSearchesDataHandler provideInstance(
      HomeFragmentModule module,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    // Resolves the recent-searches, price-alerts, database and image-loading providers in that
    // order, which matches the module method's parameter order.
    return proxyProvideAggregatedPriceAlertsRecentSearchesDataHandler(module, recentSearchesDataHandlerProvider.get(), priceAlertsDataHandlerProvider.get(), goPlacesDatabaseProvider.get(), imageLoadingUtilProvider.get());
  }

  public static HomeFragmentModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory create(
      HomeFragmentModule module,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    // Static alternative to the constructor with identical arguments.
    return new HomeFragmentModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory(module, recentSearchesDataHandlerProvider, priceAlertsDataHandlerProvider, goPlacesDatabaseProvider, imageLoadingUtilProvider);
  }

  public static AggregatedPriceAlertsRecentSearchesDataHandler proxyProvideAggregatedPriceAlertsRecentSearchesDataHandler(
      HomeFragmentModule instance, RecentSearchesDataHandler recentSearchesDataHandler,
      PriceAlertsDataHandler priceAlertsDataHandler, GoPlacesDatabase goPlacesDatabase,
      ImageLoadingUtil imageLoadingUtil) {
    // A null from the module raises a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideAggregatedPriceAlertsRecentSearchesDataHandler(recentSearchesDataHandler, priceAlertsDataHandler, goPlacesDatabase, imageLoadingUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
