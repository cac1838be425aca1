/*
 * Exposes an injected SavedFlightsLoader under the GetSavedFlights type. The module method
 * provideGetSavedFlights is called, and the loader itself is handed back to the caller.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.domain.usecase.SavedFlightsLoader;
import net.brasaro.trips.savedflights.GetSavedFlights;

public final class SavedFlightsFactory implements Factory<GetSavedFlights> {
    private final TripsModule module;
    private final Provider<SavedFlightsLoader> savedFlightsDomain;

    public SavedFlightsFactory(TripsModule module, Provider<SavedFlightsLoader> savedFlightsDomain) {
        this.module = module;
        this.savedFlightsDomain = savedFlightsDomain;
    }

    public static SavedFlightsFactory create(TripsModule module, Provider<SavedFlightsLoader> savedFlightsDomain) {
        return new SavedFlightsFactory(module, savedFlightsDomain);
    }

    /**
     * If get() obtains loader L, this returns L typed as GetSavedFlights. Anything
     * provideGetSavedFlights returns is not used.
     */
    public static GetSavedFlights provideSavedFlightsScreen(TripsModule instance, SavedFlightsLoader savedFlightsDomain) {
        // The argument itself is the bound instance.
        instance.provideGetSavedFlights(savedFlightsDomain);
        // The null check covers the incoming loader.
        dagger.internal.Preconditions.checkNotNullFromProvides(savedFlightsDomain);
        // The cast is verified at runtime and throws ClassCastException if L is not a
        // GetSavedFlights.
        return (GetSavedFlights) savedFlightsDomain;
    }

    @Override
    public GetSavedFlights get() {
        // The loader provider is queried on every call.
        return provideSavedFlightsScreen(module, savedFlightsDomain.get());
    }
}
