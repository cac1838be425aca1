/*
 * Dagger factory that builds a BookingDetailsSavedFlightPresenter from three providers: an actions
 * handler, a coordinator and an id checker. get() pulls one value from each provider and
 * constructs a new presenter on every call. newInstance runs the same construction with plain
 * instances.
 */
package net.brasaro.go.savedflights;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator;

public final class SavedFlightsViewModelFactory implements Factory<BookingDetailsSavedFlightPresenter> {
    /**
     * Field names don't match their types: flightsProvider holds the actions handler,
     * eventsProvider the coordinator, and navigatorProvider the id checker.
     */
    private final Provider<SavedFlightActionsHandler> flightsProvider;
    private final Provider<SavedFlightsCoordinator> eventsProvider;
    private final Provider<SavedFlightIdChecker> navigatorProvider;

    public SavedFlightsViewModelFactory(Provider<SavedFlightActionsHandler> provider, Provider<SavedFlightsCoordinator> provider2, Provider<SavedFlightIdChecker> provider3) {
        this.flightsProvider = provider;
        this.eventsProvider = provider2;
        this.navigatorProvider = provider3;
    }

    public static SavedFlightsViewModelFactory create(Provider<SavedFlightActionsHandler> provider, Provider<SavedFlightsCoordinator> provider2, Provider<SavedFlightIdChecker> provider3) {
        return new SavedFlightsViewModelFactory(provider, provider2, provider3);
    }

    public static BookingDetailsSavedFlightPresenter newInstance(SavedFlightActionsHandler savedFlightActionsHandler, SavedFlightsCoordinator savedFlightsCoordinator, SavedFlightIdChecker savedFlightIdChecker) {
        return new BookingDetailsSavedFlightPresenter(savedFlightActionsHandler, savedFlightsCoordinator, savedFlightIdChecker);
    }

    @Override
    public BookingDetailsSavedFlightPresenter get() {
        // Arguments follow the presenter constructor's order: actions handler, coordinator, id
        // checker.
        return newInstance(this.flightsProvider.get(), this.eventsProvider.get(), this.navigatorProvider.get());
    }
}
