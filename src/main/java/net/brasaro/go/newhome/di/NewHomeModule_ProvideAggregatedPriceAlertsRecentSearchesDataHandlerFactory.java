/*
 * Builds AggregatedPriceAlertsRecentSearchesDataHandler objects for injection by passing four
 * resolved dependencies to NewHomeModule.provideAggregatedPriceAlertsRecentSearchesDataHandler. A
 * call to get() goes to provideInstance, which takes a value from each Provider. That call then
 * goes to the proxy method, which calls the module and refuses a null result. The module and the
 * four providers are held in final fields that the constructor, or create, sets once, and this
 * class never keeps a built object.
 */
package net.brasaro.go.newhome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.pricealerts.PriceAlertsDataHandler;

public final class NewHomeModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory implements Factory<AggregatedPriceAlertsRecentSearchesDataHandler> {
  /**
   * The module whose provide method constructs the handler; the same module instance serves every
   * get() call.
   */
  private final NewHomeModule module;

  private final Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider;

  private final Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider;

  private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  /**
   * Stores its arguments without checking them, so a null module or provider fails only later, as
   * a NullPointerException on the first get().
   */
  public NewHomeModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory(NewHomeModule module,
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
    // Each call resolves the dependencies again and calls the module again, because this class
    // stores no result of its own.
    return provideInstance(module, recentSearchesDataHandlerProvider, priceAlertsDataHandlerProvider, goPlacesDatabaseProvider, imageLoadingUtilProvider);
  }

  public static AggregatedPriceAlertsRecentSearchesDataHandler provideInstance(NewHomeModule module,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    // Java evaluates these arguments left to right, so the recent searches, price alerts, database
    // and image loader are requested in that order. If one provider throws, the ones after it are
    // not asked and the module method is never reached.
    return proxyProvideAggregatedPriceAlertsRecentSearchesDataHandler(module, recentSearchesDataHandlerProvider.get(), priceAlertsDataHandlerProvider.get(), goPlacesDatabaseProvider.get(), imageLoadingUtilProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static NewHomeModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory create(NewHomeModule module,
      Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    return new NewHomeModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory(module, recentSearchesDataHandlerProvider, priceAlertsDataHandlerProvider, goPlacesDatabaseProvider, imageLoadingUtilProvider);
  }

  public static AggregatedPriceAlertsRecentSearchesDataHandler proxyProvideAggregatedPriceAlertsRecentSearchesDataHandler(NewHomeModule instance, net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler recentSearchesDataHandler, PriceAlertsDataHandler priceAlertsDataHandler, GoPlacesDatabase goPlacesDatabase, net.brasaro.go.platform.flights.util.ImageLoadingUtil imageLoadingUtil) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so null never reaches the caller.
    return Preconditions.checkNotNull(instance.provideAggregatedPriceAlertsRecentSearchesDataHandler(recentSearchesDataHandler, priceAlertsDataHandler, goPlacesDatabase, imageLoadingUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
