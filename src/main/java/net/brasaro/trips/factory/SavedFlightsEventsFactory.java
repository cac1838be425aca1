/*
 * Exposes an injected SavedFlightsManager under the SavedFlightsRefreshable type. It is the same
 * input that SavedFlightsActionsFactory and SavedFlightsViewContractFactory expose under their own
 * interfaces.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.savedflights.SavedFlightsManager;
import net.brasaro.trips.savedflights.contract.SavedFlightsRefreshable;

public final class SavedFlightsEventsFactory implements Factory<SavedFlightsRefreshable> {
    private final TripsModule module;
    private final Provider<SavedFlightsManager> savedFlightsModel;

    public SavedFlightsEventsFactory(TripsModule module, Provider<SavedFlightsManager> savedFlightsModel) {
        this.module = module;
        this.savedFlightsModel = savedFlightsModel;
    }

    public static SavedFlightsEventsFactory create(TripsModule module, Provider<SavedFlightsManager> savedFlightsModel) {
        return new SavedFlightsEventsFactory(module, savedFlightsModel);
    }

    /**
     * provideSavedFlightsStatusWriter runs, but its return value is dropped. The injected manager
     * is what comes back, retyped as SavedFlightsRefreshable.
     */
    public static SavedFlightsRefreshable provideSavedFlightsEvents(TripsModule instance, SavedFlightsManager savedFlightsModel) {
        // The argument itself is the bound instance.
        instance.provideSavedFlightsStatusWriter(savedFlightsModel);
        // Guards against a null manager from the provider.
        dagger.internal.Preconditions.checkNotNullFromProvides(savedFlightsModel);
        // Throws ClassCastException at runtime if the manager does not implement
        // SavedFlightsRefreshable.
        return (SavedFlightsRefreshable) savedFlightsModel;
    }

    @Override
    public SavedFlightsRefreshable get() {
        // Reads the provider afresh each call.
        return provideSavedFlightsEvents(module, savedFlightsModel.get());
    }
}
