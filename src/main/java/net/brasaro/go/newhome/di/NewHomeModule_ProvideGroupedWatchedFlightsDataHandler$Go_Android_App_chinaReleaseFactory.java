/*
 * Supplies GroupedWatchedFlightsDataHandler instances for injection. It resolves a watched-flights
 * handler, the places database, an image loader and a localization manager, then hands them to the
 * matching NewHomeModule method. get() delegates to provideInstance, which reads each Provider and
 * forwards the values to the proxy method. The proxy method invokes the module and turns a null
 * return into an exception. The module and the providers sit in final fields fixed at
 * construction, and no produced handler is stored here.
 */
package net.brasaro.go.newhome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class NewHomeModule_ProvideGroupedWatchedFlightsDataHandler$Go_Android_App_chinaReleaseFactory implements Factory<GroupedWatchedFlightsDataHandler> {
  /**
   * Owner of the provide method that runs on every get(); one instance is shared across all calls.
   */
  private final NewHomeModule module;

  private final Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider;

  private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * No argument is checked here; a null module or provider fails later, when get() first
   * dereferences it.
   */
  public NewHomeModule_ProvideGroupedWatchedFlightsDataHandler$Go_Android_App_chinaReleaseFactory(NewHomeModule module,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.watchedFlightsDataHandlerProvider = watchedFlightsDataHandlerProvider;
    this.goPlacesDatabaseProvider = goPlacesDatabaseProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GroupedWatchedFlightsDataHandler get() {
    // Nothing is memoized, so two get() calls mean two rounds of provider lookups and two module
    // calls.
    return provideInstance(module, watchedFlightsDataHandlerProvider, goPlacesDatabaseProvider, imageLoadingUtilProvider, localizationManagerProvider);
  }

  public static GroupedWatchedFlightsDataHandler provideInstance(NewHomeModule module,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Arguments are evaluated left to right, so the lookups happen in parameter order: watched
    // flights, database, image loader, then localization. An exception from any lookup skips the
    // remaining lookups and the module call.
    return proxyProvideGroupedWatchedFlightsDataHandler$Go_Android_App_chinaRelease(module, watchedFlightsDataHandlerProvider.get(), goPlacesDatabaseProvider.get(), imageLoadingUtilProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly with the same five arguments.
   */
  public static NewHomeModule_ProvideGroupedWatchedFlightsDataHandler$Go_Android_App_chinaReleaseFactory create(NewHomeModule module,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new NewHomeModule_ProvideGroupedWatchedFlightsDataHandler$Go_Android_App_chinaReleaseFactory(module, watchedFlightsDataHandlerProvider, goPlacesDatabaseProvider, imageLoadingUtilProvider, localizationManagerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the handler without any Provider,
   * while the null guard still applies.
   */
  public static GroupedWatchedFlightsDataHandler proxyProvideGroupedWatchedFlightsDataHandler$Go_Android_App_chinaRelease(NewHomeModule instance, net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler watchedFlightsDataHandler, GoPlacesDatabase goPlacesDatabase, net.brasaro.go.platform.flights.util.ImageLoadingUtil imageLoadingUtil, net.brasaro.shell.localization.manager.LocalizationManager localizationManager) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null handler.
    return Preconditions.checkNotNull(instance.provideGroupedWatchedFlightsDataHandler$Go_Android_App_chinaRelease(watchedFlightsDataHandler, goPlacesDatabase, imageLoadingUtil, localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
