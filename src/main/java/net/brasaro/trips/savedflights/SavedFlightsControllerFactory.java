/*
 * Builds SavedFlightsInteractor objects from four providers: a SaveFlight, a DeleteSavedFlight, a
 * PassengerConfigurationProvider and a CulturePreferencesRepository. The instance method get
 * resolves each provider and passes the values to newInstance, which calls the constructor. The
 * static create and newInstance let callers build the factory or the interactor without going
 * through the dependency graph.
 */
package net.brasaro.trips.savedflights;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class SavedFlightsControllerFactory implements Factory<SavedFlightsInteractor> {
  /**
   * Named for a controller, this provider supplies the SaveFlight that is passed first to the
   * interactor.
   */
  private final Provider<SaveFlight> controllerProvider;

  /**
   * Supplies the DeleteSavedFlight passed second, despite the tracker name.
   */
  private final Provider<DeleteSavedFlight> trackerProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  /**
   * Stores the providers without checks, so a null one only fails later, when get calls it.
   */
  public SavedFlightsControllerFactory(
      Provider<SaveFlight> controllerProvider,
      Provider<DeleteSavedFlight> trackerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    this.controllerProvider = controllerProvider;
    this.trackerProvider = trackerProvider;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
  }

  public static SavedFlightsControllerFactory create(
      Provider<SaveFlight> controllerProvider,
      Provider<DeleteSavedFlight> trackerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    return new SavedFlightsControllerFactory(
        controllerProvider,
        trackerProvider,
        passengerConfigurationProvider,
        culturePreferencesProvider);
  }

  public static SavedFlightsInteractor newInstance(
      SaveFlight saveFlightController,
      DeleteSavedFlight deleteSavedFlightTracker,
      PassengerConfigurationProvider passengerConfigurationProvider,
      CulturePreferencesRepository culturePreferencesRepository) {
    return new SavedFlightsInteractor(
        saveFlightController,
        deleteSavedFlightTracker,
        passengerConfigurationProvider,
        culturePreferencesRepository);
  }

  @Override
  public SavedFlightsInteractor get() {
    // Argument order must match the SavedFlightsInteractor constructor; every call resolves all
    // four providers and builds a new interactor.
    return newInstance(
        controllerProvider.get(),
        trackerProvider.get(),
        passengerConfigurationProvider.get(),
        culturePreferencesProvider.get());
  }
}
