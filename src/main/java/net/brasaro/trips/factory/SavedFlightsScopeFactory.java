/*
 * Exposes an injected SaveFlightUseCase under the SaveFlight type. provideSaveFlight is called,
 * but the returned object is the use case received as input.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.domain.usecase.SaveFlightUseCase;
import net.brasaro.trips.savedflights.SaveFlight;

public final class SavedFlightsScopeFactory implements Factory<SaveFlight> {
    private final TripsModule module;
    private final Provider<SaveFlightUseCase> savedFlightsStore;

    public SavedFlightsScopeFactory(TripsModule module, Provider<SaveFlightUseCase> savedFlightsStore) {
        this.module = module;
        this.savedFlightsStore = savedFlightsStore;
    }

    public static SavedFlightsScopeFactory create(TripsModule module, Provider<SaveFlightUseCase> savedFlightsStore) {
        return new SavedFlightsScopeFactory(module, savedFlightsStore);
    }

    /**
     * If get() receives use case U, this returns U retyped as SaveFlight. provideSaveFlight's
     * return value plays no part.
     */
    public static SaveFlight provideSavedFlightsScope(TripsModule instance, SaveFlightUseCase savedFlightsStore) {
        // The argument itself is the bound instance.
        instance.provideSaveFlight(savedFlightsStore);
        // Null check on the incoming use case.
        dagger.internal.Preconditions.checkNotNullFromProvides(savedFlightsStore);
        // Throws ClassCastException at runtime if U does not implement SaveFlight.
        return (SaveFlight) savedFlightsStore;
    }

    @Override
    public SaveFlight get() {
        // Queries the provider on each call.
        return provideSavedFlightsScope(module, savedFlightsStore.get());
    }
}
