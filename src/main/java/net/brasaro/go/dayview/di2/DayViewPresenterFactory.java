/*
 * Builds an InspirationRouter for Dagger from four dependencies: recent places data, geo lookup
 * data, culture preferences and a scheduler provider. Each factory instance holds one Provider per
 * dependency. get() resolves all four in constructor order and passes the results to newInstance.
 * newInstance calls the InspirationRouter constructor directly and, unlike the module-backed
 * factories, does no null check. Callers that already hold the four objects can use newInstance on
 * its own, and create is a static equivalent of the constructor.
 */
package net.brasaro.go.dayview.di2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DayViewPresenterFactory implements Factory<InspirationRouter> {
  private final Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider;

  private final Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until get().
   */
  public DayViewPresenterFactory(
      Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider,
      Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider,
      Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.recentPlacesDataHandlerProvider = recentPlacesDataHandlerProvider;
    this.geoLookupDataHandlerProvider = geoLookupDataHandlerProvider;
    this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public InspirationRouter get() {
    // Every call resolves all four providers again, so whether routers share dependencies depends
    // on how those providers are bound. The argument order must match newInstance's parameters.
    return newInstance(recentPlacesDataHandlerProvider.get(), geoLookupDataHandlerProvider.get(), culturePreferencesRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  public static DayViewPresenterFactory create(
      Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider,
      Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider,
      Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new DayViewPresenterFactory(recentPlacesDataHandlerProvider, geoLookupDataHandlerProvider, culturePreferencesRepositoryProvider, schedulerProviderProvider);
  }

  public static InspirationRouter newInstance(RecentPlacesDataHandler recentPlacesDataHandler,
      GeoLookupDataHandler geoLookupDataHandler,
      CulturePreferencesRepository culturePreferencesRepository,
      SchedulerProvider schedulerProvider) {
    return new InspirationRouter(recentPlacesDataHandler, geoLookupDataHandler, culturePreferencesRepository, schedulerProvider);
  }
}
