/*
 * Exposes an injected SavedFlightSaver under the SavedFlightsCoordinator type.
 * provideSaveFlightContract is invoked for its effect only, and the saver object passes straight
 * through to the caller.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator;
import net.brasaro.trips.savedflights.booking.SavedFlightSaver;

public final class SavedFlightsRouterContractFactory implements Factory<SavedFlightsCoordinator> {
    private final TripsModule module;
    private final Provider<SavedFlightSaver> savedFlightsRouter;

    public SavedFlightsRouterContractFactory(TripsModule module, Provider<SavedFlightSaver> savedFlightsRouter) {
        this.module = module;
        this.savedFlightsRouter = savedFlightsRouter;
    }

    public static SavedFlightsRouterContractFactory create(TripsModule module, Provider<SavedFlightSaver> savedFlightsRouter) {
        return new SavedFlightsRouterContractFactory(module, savedFlightsRouter);
    }

    /**
     * If the provider yields saver S, the caller receives S as a SavedFlightsCoordinator. The
     * module method's result is discarded.
     */
    public static SavedFlightsCoordinator provideSavedFlightsRouterContract(TripsModule instance, SavedFlightSaver savedFlightsRouter) {
        // The argument itself is the bound instance.
        instance.provideSaveFlightContract(savedFlightsRouter);
        // Rejects a null saver with NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(savedFlightsRouter);
        // Runtime-checked cast that fails with ClassCastException when the saver does not
        // implement SavedFlightsCoordinator.
        return (SavedFlightsCoordinator) savedFlightsRouter;
    }

    @Override
    public SavedFlightsCoordinator get() {
        // A new lookup on the saver provider happens on each call.
        return provideSavedFlightsRouterContract(module, savedFlightsRouter.get());
    }
}
