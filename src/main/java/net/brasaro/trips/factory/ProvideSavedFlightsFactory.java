/*
 * Builds a SavedFlightsManager from a GetSavedFlights, an Observable of AuthInfo and an Android
 * Context, using the module's provideSavedFlightsManager. get() resolves the three providers in
 * argument order and passes them, with the module, to the static proxy, which checks the result
 * for null. Each get() builds through the module again, so sharing one manager has to come from an
 * enclosing scope.
 */
package net.brasaro.trips.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.AuthInfo;
import net.brasaro.trips.savedflights.GetSavedFlights;
import net.brasaro.trips.savedflights.SavedFlightsManager;

public final class ProvideSavedFlightsFactory implements Factory<SavedFlightsManager> {
    private final TripsModule module;
    private final Provider<GetSavedFlights> savedFlightsRepositoryProvider;
    /**
     * This provider yields the Observable itself, not an AuthInfo value, so the module gets the
     * stream to subscribe to rather than a snapshot taken at injection time.
     */
    private final Provider<Observable<AuthInfo>> identityStreamProvider;
    private final Provider<Context> contextProvider;

    public ProvideSavedFlightsFactory(TripsModule tripsModule, Provider<GetSavedFlights> provider, Provider<Observable<AuthInfo>> provider2, Provider<Context> provider3) {
        this.module = tripsModule;
        this.savedFlightsRepositoryProvider = provider;
        this.identityStreamProvider = provider2;
        this.contextProvider = provider3;
    }

    public static ProvideSavedFlightsFactory create(TripsModule tripsModule, Provider<GetSavedFlights> provider, Provider<Observable<AuthInfo>> provider2, Provider<Context> provider3) {
        return new ProvideSavedFlightsFactory(tripsModule, provider, provider2, provider3);
    }

    public static SavedFlightsManager proxyProvideSavedFlights(TripsModule instance, GetSavedFlights savedFlightsRepository, Observable<AuthInfo> identityStream, Context context) {
        // All three arguments go to the module as resolved; a null Context or stream is not
        // checked here and only the returned manager is.
        SavedFlightsManager savedFlightsManager = instance.provideSavedFlightsManager(savedFlightsRepository, identityStream, context);
        // A null manager throws NullPointerException here instead of reaching the saved-flights
        // code that injects it.
        Preconditions.checkNotNullFromProvides(savedFlightsManager);
        return savedFlightsManager;
    }

    @Override
    public SavedFlightsManager get() {
        // Arguments are resolved left to right: GetSavedFlights first, then the AuthInfo stream,
        // then the Context.
        return proxyProvideSavedFlights(this.module, this.savedFlightsRepositoryProvider.get(), this.identityStreamProvider.get(), this.contextProvider.get());
    }
}
