/*
 * Creates a GroupedWatchedFlightsDataHandler for Dagger by calling
 * HomeFragmentModule.provideGroupedWatchedFlightsDataHandler, which returns a
 * GroupedWatchedFlightsDataHandlerImpl. The factory stores the module and four providers. Each
 * get() resolves the watched-flights handler, places database, image loader and localization
 * manager in that order, then the proxy method calls the module and throws if it gets null. No
 * result is cached, so every get() yields whatever the module builds on that call.
 */
package net.brasaro.app.di.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class HomeFragmentModule_ProvideGroupedWatchedFlightsDataHandlerFactory implements Factory<GroupedWatchedFlightsDataHandler> {
  private final HomeFragmentModule module;

  /**
   * Providers are kept unresolved so each dependency is fetched on every get() call, not when the
   * factory is created.
   */
  private final Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider;

  private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Assigns the arguments as given without validation.
   */
  public HomeFragmentModule_ProvideGroupedWatchedFlightsDataHandlerFactory(
      HomeFragmentModule module,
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
    // Routes through provideInstance so instance and static callers build the handler the same
    // way.
    return provideInstance(module, watchedFlightsDataHandlerProvider, goPlacesDatabaseProvider, imageLoadingUtilProvider, localizationManagerProvider);
  }

  public static GroupedWatchedFlightsDataHandler provideInstance(HomeFragmentModule module,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Each provider is queried once per call, in the same order as the module method's parameters.
    return proxyProvideGroupedWatchedFlightsDataHandler(module, watchedFlightsDataHandlerProvider.get(), goPlacesDatabaseProvider.get(), imageLoadingUtilProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five arguments.
   */
  public static HomeFragmentModule_ProvideGroupedWatchedFlightsDataHandlerFactory create(
      HomeFragmentModule module,
      Provider<WatchedFlightsDataHandler> watchedFlightsDataHandlerProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new HomeFragmentModule_ProvideGroupedWatchedFlightsDataHandlerFactory(module, watchedFlightsDataHandlerProvider, goPlacesDatabaseProvider, imageLoadingUtilProvider, localizationManagerProvider);
  }

  public static GroupedWatchedFlightsDataHandler proxyProvideGroupedWatchedFlightsDataHandler(
      HomeFragmentModule instance, WatchedFlightsDataHandler watchedFlightsDataHandler,
      GoPlacesDatabase goPlacesDatabase, ImageLoadingUtil imageLoadingUtil,
      LocalizationManager localizationManager) {
    // checkNotNull turns a null result from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideGroupedWatchedFlightsDataHandler(watchedFlightsDataHandler, goPlacesDatabase, imageLoadingUtil, localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
