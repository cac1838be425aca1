/*
 * Dagger Factory that produces a ComputeNextExploreScreen through
 * FlightsPlatformModule.provideBuildConfigForExplore, supplying recent-places, geo-lookup,
 * localization and scheduling dependencies. ComputeNextExploreScreen is also the type that
 * FlightsPlatformModule_ExploreFunnelNavigatorFactory takes as its first provider. get() forwards
 * the module and the four stored providers to provideInstance. That method resolves them in
 * declaration order and hands the results to proxyProvideBuildConfigForExplore, which performs the
 * module call and the null check. Each get() repeats the whole chain, since nothing is stored
 * between calls.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.usecase.nextexplorescreen.ComputeNextExploreScreen;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class FlightsPlatformModule_ProvideBuildConfigForExploreFactory implements Factory<ComputeNextExploreScreen> {
  private final FlightsPlatformModule module;

  private final Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider;

  private final Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Holds a Provider of the SchedulerProvider object. Unlike the three fields above, its name
   * drops the Provider suffix.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public FlightsPlatformModule_ProvideBuildConfigForExploreFactory(
      FlightsPlatformModule module,
      Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider,
      Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.recentPlacesDataHandlerProvider = recentPlacesDataHandlerProvider;
    this.geoLookupDataHandlerProvider = geoLookupDataHandlerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ComputeNextExploreScreen get() {
    return provideInstance(
        module,
        recentPlacesDataHandlerProvider,
        geoLookupDataHandlerProvider,
        localizationManagerProvider,
        schedulerProvider);
  }

  public static ComputeNextExploreScreen provideInstance(
      FlightsPlatformModule module,
      Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider,
      Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Four provider lookups happen here, left to right: recent places, geo lookup, localization,
    // scheduler. If any of them throws, the later lookups and the module method are never reached.
    return proxyProvideBuildConfigForExplore(
        module,
        recentPlacesDataHandlerProvider.get(),
        geoLookupDataHandlerProvider.get(),
        localizationManagerProvider.get(),
        schedulerProvider.get());
  }

  public static FlightsPlatformModule_ProvideBuildConfigForExploreFactory create(
      FlightsPlatformModule module,
      Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider,
      Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FlightsPlatformModule_ProvideBuildConfigForExploreFactory(
        module,
        recentPlacesDataHandlerProvider,
        geoLookupDataHandlerProvider,
        localizationManagerProvider,
        schedulerProvider);
  }

  /**
   * Receives concrete objects rather than providers, so calling it directly skips all provider
   * resolution.
   */
  public static ComputeNextExploreScreen proxyProvideBuildConfigForExplore(
      FlightsPlatformModule instance,
      RecentPlacesDataHandler recentPlacesDataHandler,
      GeoLookupDataHandler geoLookupDataHandler,
      LocalizationManager localizationManager,
      SchedulerProvider schedulerProvider) {
    // The module method receives exactly the resolved objects. A null result becomes a
    // NullPointerException with the message below instead of propagating.
    return Preconditions.checkNotNull(
        instance.provideBuildConfigForExplore(
            recentPlacesDataHandler, geoLookupDataHandler, localizationManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
