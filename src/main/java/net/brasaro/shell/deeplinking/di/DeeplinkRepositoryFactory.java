/*
 * Builds a MacroResolver for Dagger by calling the module's provideLocationDeeplinkHandler with
 * seven dependencies. These are a place database, a location permission checker, a location
 * provider, culture preferences, a scheduler provider, a relevant-city mapping and a calendar.
 * get() resolves every Provider on each call and forwards them to the static provideRepository,
 * which rejects a null result. All seven arguments have distinct types, so a swapped argument is
 * caught at compile time.
 */
package net.brasaro.shell.deeplinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.placedb.relevantcity.RelevantCityMapping;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.datetime.GoCalendar;

public final class DeeplinkRepositoryFactory implements Factory<MacroResolver> {
  private final DeeplinkModule component;

  private final Provider<GoPlacesDatabase> databaseProvider;

  /**
   * Supplies the LocationPermissionChecker, passed on as the geoLocation argument.
   */
  private final Provider<LocationPermissionChecker> geoLocationProvider;

  /**
   * Supplies the LocationProvider, a separate dependency from the permission checker above.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the RelevantCityMapping passed as the sixth module argument.
   */
  private final Provider<RelevantCityMapping> relevantCityProvider;

  private final Provider<GoCalendar> calendarProvider;

  public DeeplinkRepositoryFactory(
      DeeplinkModule component,
      Provider<GoPlacesDatabase> databaseProvider,
      Provider<LocationPermissionChecker> geoLocationProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RelevantCityMapping> relevantCityProvider,
      Provider<GoCalendar> calendarProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
    this.geoLocationProvider = geoLocationProvider;
    this.locationProvider = locationProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.relevantCityProvider = relevantCityProvider;
    this.calendarProvider = calendarProvider;
  }

  /**
   * Each call looks up all seven Providers, so any that build lazily do their work here rather
   * than at factory construction.
   */
  @Override
  public MacroResolver get() {
    return provideRepository(
        component,
        databaseProvider.get(),
        geoLocationProvider.get(),
        locationProvider.get(),
        culturePreferencesProvider.get(),
        schedulerProvider.get(),
        relevantCityProvider.get(),
        calendarProvider.get());
  }

  public static DeeplinkRepositoryFactory create(
      DeeplinkModule component,
      Provider<GoPlacesDatabase> databaseProvider,
      Provider<LocationPermissionChecker> geoLocationProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RelevantCityMapping> relevantCityProvider,
      Provider<GoCalendar> calendarProvider) {
    return new DeeplinkRepositoryFactory(
        component,
        databaseProvider,
        geoLocationProvider,
        locationProvider,
        culturePreferencesProvider,
        schedulerProvider,
        relevantCityProvider,
        calendarProvider);
  }

  /**
   * Static path for callers that already hold the concrete dependencies; argument order must match
   * the module method.
   */
  public static MacroResolver provideRepository(
      DeeplinkModule component,
      GoPlacesDatabase database,
      LocationPermissionChecker geoLocation,
      LocationProvider locationProvider,
      CulturePreferencesRepository culturePreferences,
      SchedulerProvider schedulerProvider,
      RelevantCityMapping relevantCityMapping,
      GoCalendar calendar) {
    MacroResolver resolver =
        component.provideLocationDeeplinkHandler(
            database,
            geoLocation,
            locationProvider,
            culturePreferences,
            schedulerProvider,
            relevantCityMapping,
            calendar);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }
}
