/*
 * Exposes an injected SavedFlightsManager under the SavedFlightIdChecker type.
 * SavedFlightsEventsFactory and SavedFlightsViewContractFactory take the same SavedFlightsManager
 * input and expose it under other interfaces.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.savedflights.SavedFlightsManager;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;

public final class SavedFlightsActionsFactory implements Factory<SavedFlightIdChecker> {
    private final TripsModule module;
    private final Provider<SavedFlightsManager> savedFlightsModel;

    public SavedFlightsActionsFactory(TripsModule module, Provider<SavedFlightsManager> savedFlightsModel) {
        this.module = module;
        this.savedFlightsModel = savedFlightsModel;
    }

    public static SavedFlightsActionsFactory create(TripsModule module, Provider<SavedFlightsManager> savedFlightsModel) {
        return new SavedFlightsActionsFactory(module, savedFlightsModel);
    }

    /**
     * provideSavedFlightsStatusObserver is called, but its result is ignored. If the provider
     * yields manager M, this returns M typed as SavedFlightIdChecker.
     */
    public static SavedFlightIdChecker provideSavedFlightsActions(TripsModule instance, SavedFlightsManager savedFlightsModel) {
        // The argument itself is the bound instance.
        instance.provideSavedFlightsStatusObserver(savedFlightsModel);
        // Checks the incoming manager for null, not a module result.
        dagger.internal.Preconditions.checkNotNullFromProvides(savedFlightsModel);
        // A runtime-checked cast that throws ClassCastException if the manager is not a
        // SavedFlightIdChecker.
        return (SavedFlightIdChecker) savedFlightsModel;
    }

    @Override
    public SavedFlightIdChecker get() {
        return provideSavedFlightsActions(module, savedFlightsModel.get());
    }
}
