/*
 * Binds a DeleteSavedFlightUseCase under the DeleteSavedFlight type as a Dagger Factory. get()
 * resolves the use-case provider and passes the instance to the static proxy. The proxy calls the
 * module's provideDeleteSavedFlight with it, checks it for null and returns the same use case cast
 * to DeleteSavedFlight, with no caching between calls.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.trips.domain.usecase.DeleteSavedFlightUseCase;
import net.brasaro.trips.savedflights.DeleteSavedFlight;

public final class ProvideSavedFlightsUseCaseFactory implements Factory<DeleteSavedFlight> {
    private final TripsModule module;
    private final Provider<DeleteSavedFlightUseCase> savedFlightsUseCaseProvider;

    public ProvideSavedFlightsUseCaseFactory(TripsModule tripsModule, Provider<DeleteSavedFlightUseCase> provider) {
        this.module = tripsModule;
        this.savedFlightsUseCaseProvider = provider;
    }

    public static ProvideSavedFlightsUseCaseFactory create(TripsModule tripsModule, Provider<DeleteSavedFlightUseCase> provider) {
        return new ProvideSavedFlightsUseCaseFactory(tripsModule, provider);
    }

    public static DeleteSavedFlight proxyProvideDeleteSavedFlight(TripsModule instance, DeleteSavedFlightUseCase deleteSavedFlightUseCase) {
        // Hands the instance to the module and returns it as the bound type.
        instance.provideDeleteSavedFlight(deleteSavedFlightUseCase);
        // Since this follows the module call, a null use case reaches provideDeleteSavedFlight
        // before the NullPointerException.
        Preconditions.checkNotNullFromProvides(deleteSavedFlightUseCase);
        // Callers of DeleteSavedFlight receive the provider's DeleteSavedFlightUseCase instance
        // itself.
        return (DeleteSavedFlight) deleteSavedFlightUseCase;
    }

    @Override
    public DeleteSavedFlight get() {
        return proxyProvideDeleteSavedFlight(this.module, this.savedFlightsUseCaseProvider.get());
    }
}
