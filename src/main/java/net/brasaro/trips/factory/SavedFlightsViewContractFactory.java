/*
 * Exposes an injected SavedFlightsManager under the SavedFlightsMarker type. It is the third of
 * three factories in this package that retype the same SavedFlightsManager input, next to
 * SavedFlightsActionsFactory and SavedFlightsEventsFactory.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.savedflights.SavedFlightsManager;
import net.brasaro.trips.savedflights.contract.SavedFlightsMarker;

public final class SavedFlightsViewContractFactory implements Factory<SavedFlightsMarker> {
    private final TripsModule module;
    private final Provider<SavedFlightsManager> savedFlightsModel;

    public SavedFlightsViewContractFactory(TripsModule module, Provider<SavedFlightsManager> savedFlightsModel) {
        this.module = module;
        this.savedFlightsModel = savedFlightsModel;
    }

    public static SavedFlightsViewContractFactory create(TripsModule module, Provider<SavedFlightsManager> savedFlightsModel) {
        return new SavedFlightsViewContractFactory(module, savedFlightsModel);
    }

    /**
     * provideSavedFlightsStatusReader runs, but its result is ignored. The incoming manager is
     * returned as a SavedFlightsMarker.
     */
    public static SavedFlightsMarker provideSavedFlightsViewContract(TripsModule instance, SavedFlightsManager savedFlightsModel) {
        // The argument itself is the bound instance.
        instance.provideSavedFlightsStatusReader(savedFlightsModel);
        // Null check on the manager.
        dagger.internal.Preconditions.checkNotNullFromProvides(savedFlightsModel);
        // Cast checked at runtime and raises ClassCastException if the manager is not a
        // SavedFlightsMarker.
        return (SavedFlightsMarker) savedFlightsModel;
    }

    @Override
    public SavedFlightsMarker get() {
        // Provider read on every call.
        return provideSavedFlightsViewContract(module, savedFlightsModel.get());
    }
}
