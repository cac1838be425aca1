/*
 * Builds SavedFlightRemover objects from four providers: the saved-flights interactor, culture
 * preferences, the mini-event logger and a SavedFlightsManager. get resolves them and passes them
 * to newInstance, which calls the SavedFlightRemover constructor. The static create and
 * newInstance are the entry points for building the factory or the remover directly.
 */
package net.brasaro.trips.savedflights.booking;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.trips.savedflights.SavedFlightsManager;
import net.brasaro.trips.savedflights.SavedFlightsInteractor;
import net.brasaro.trips.savedflights.analytics.SavedFlightsMiniEventLogger;

public final class SavedFlightsPresenterFactory implements Factory<SavedFlightRemover> {
  private final Provider<SavedFlightsInteractor> controllerProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  /**
   * Supplies the SavedFlightsMiniEventLogger passed third, despite being named for an auth-state
   * switch map.
   */
  private final Provider<SavedFlightsMiniEventLogger> authStateSwitchMapProvider;

  private final Provider<SavedFlightsManager> navigatorProvider;

  /**
   * Only stores the providers; none is called until get, so a null one fails there.
   */
  public SavedFlightsPresenterFactory(
      Provider<SavedFlightsInteractor> controllerProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<SavedFlightsMiniEventLogger> authStateSwitchMapProvider,
      Provider<SavedFlightsManager> navigatorProvider) {
    this.controllerProvider = controllerProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
    this.authStateSwitchMapProvider = authStateSwitchMapProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static SavedFlightsPresenterFactory create(
      Provider<SavedFlightsInteractor> controllerProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<SavedFlightsMiniEventLogger> authStateSwitchMapProvider,
      Provider<SavedFlightsManager> navigatorProvider) {
    return new SavedFlightsPresenterFactory(
        controllerProvider,
        culturePreferencesProvider,
        authStateSwitchMapProvider,
        navigatorProvider);
  }

  public static SavedFlightRemover newInstance(
      SavedFlightsInteractor controller,
      CulturePreferencesRepository culturePreferencesRepository,
      SavedFlightsMiniEventLogger authStateSwitchMap,
      SavedFlightsManager navigator) {
    return new SavedFlightRemover(
        controller, culturePreferencesRepository, authStateSwitchMap, navigator);
  }

  @Override
  public SavedFlightRemover get() {
    // Each call resolves all four providers afresh and returns a new remover; whether the resolved
    // dependencies are shared depends on how they are bound.
    return newInstance(
        controllerProvider.get(),
        culturePreferencesProvider.get(),
        authStateSwitchMapProvider.get(),
        navigatorProvider.get());
  }
}
