/*
 * Builds SavedFlightSaver objects from six providers: the saved-flights interactor, culture
 * preferences, the mini-event logger, a SavedFlightsManager, string resources and a date-time
 * formatter. get resolves each provider once and forwards the values in constructor order to
 * newInstance, which only calls the constructor. create and newInstance are static, so callers can
 * make the factory from providers or the saver from ready values without a graph.
 */
package net.brasaro.trips.savedflights.booking;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.trips.savedflights.SavedFlightsManager;
import net.brasaro.trips.savedflights.SavedFlightsInteractor;
import net.brasaro.trips.savedflights.analytics.SavedFlightsMiniEventLogger;

public final class SavedFlightsAdapterFactory implements Factory<SavedFlightSaver> {
  /**
   * Provides the SavedFlightsInteractor handed to the saver as its controller argument.
   */
  private final Provider<SavedFlightsInteractor> controllerProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  /**
   * Named after an auth-state switch map, this provider yields the SavedFlightsMiniEventLogger
   * passed third.
   */
  private final Provider<SavedFlightsMiniEventLogger> authStateSwitchMapProvider;

  /**
   * Yields the SavedFlightsManager passed as the navigator argument.
   */
  private final Provider<SavedFlightsManager> navigatorProvider;

  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Keeps the providers unresolved, so nothing is built until get runs; a null provider surfaces
   * there as a NullPointerException.
   */
  public SavedFlightsAdapterFactory(
      Provider<SavedFlightsInteractor> controllerProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<SavedFlightsMiniEventLogger> authStateSwitchMapProvider,
      Provider<SavedFlightsManager> navigatorProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.controllerProvider = controllerProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
    this.authStateSwitchMapProvider = authStateSwitchMapProvider;
    this.navigatorProvider = navigatorProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public static SavedFlightsAdapterFactory create(
      Provider<SavedFlightsInteractor> controllerProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<SavedFlightsMiniEventLogger> authStateSwitchMapProvider,
      Provider<SavedFlightsManager> navigatorProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new SavedFlightsAdapterFactory(
        controllerProvider,
        culturePreferencesProvider,
        authStateSwitchMapProvider,
        navigatorProvider,
        stringResourcesProvider,
        dateTimeFormatterProvider);
  }

  public static SavedFlightSaver newInstance(
      SavedFlightsInteractor controller,
      CulturePreferencesRepository culturePreferencesRepository,
      SavedFlightsMiniEventLogger authStateSwitchMap,
      SavedFlightsManager navigator,
      StringResources stringResources,
      DateTimeFormatter dateTimeFormatter) {
    return new SavedFlightSaver(
        controller,
        culturePreferencesRepository,
        authStateSwitchMap,
        navigator,
        stringResources,
        dateTimeFormatter);
  }

  @Override
  public SavedFlightSaver get() {
    // The six values are resolved in the same order as the constructor parameters. Because all six
    // types differ, a reordered argument list would not compile rather than silently swap
    // dependencies.
    return newInstance(
        controllerProvider.get(),
        culturePreferencesProvider.get(),
        authStateSwitchMapProvider.get(),
        navigatorProvider.get(),
        stringResourcesProvider.get(),
        dateTimeFormatterProvider.get());
  }
}
