/*
 * Exposes an injected SavedFlightRemover under the SavedFlightActionsHandler type. The module
 * method provideRemoveSavedFlight is invoked, but the object returned is the remover itself, not
 * the module's result.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler;
import net.brasaro.trips.savedflights.booking.SavedFlightRemover;

public final class SavedFlightsContractViewFactory implements Factory<SavedFlightActionsHandler> {
    private final TripsModule module;
    private final Provider<SavedFlightRemover> savedFlightsPresenter;

    public SavedFlightsContractViewFactory(TripsModule module, Provider<SavedFlightRemover> savedFlightsPresenter) {
        this.module = module;
        this.savedFlightsPresenter = savedFlightsPresenter;
    }

    public static SavedFlightsContractViewFactory create(TripsModule module, Provider<SavedFlightRemover> savedFlightsPresenter) {
        return new SavedFlightsContractViewFactory(module, savedFlightsPresenter);
    }

    /**
     * Example: if get() receives remover R, this method returns R unchanged in identity, only
     * retyped as SavedFlightActionsHandler.
     */
    public static SavedFlightActionsHandler provideSavedFlightsContractView(TripsModule instance, SavedFlightRemover savedFlightsPresenter) {
        // The argument itself is the bound instance.
        instance.provideRemoveSavedFlight(savedFlightsPresenter);
        // Null check applies to the incoming remover.
        dagger.internal.Preconditions.checkNotNullFromProvides(savedFlightsPresenter);
        // The cast is checked when it runs. An object that does not implement
        // SavedFlightActionsHandler fails here with ClassCastException.
        return (SavedFlightActionsHandler) savedFlightsPresenter;
    }

    @Override
    public SavedFlightActionsHandler get() {
        // The provider is read on each call, so the factory adds no sharing of its own.
        return provideSavedFlightsContractView(module, savedFlightsPresenter.get());
    }
}
