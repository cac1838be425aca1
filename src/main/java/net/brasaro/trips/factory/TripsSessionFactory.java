/*
 * Produces a MyTravelStorage by passing an Android Context and an AuthStateProvider to
 * TripsModule.provideTripsPersistentStates. That type is the input consumed by
 * ShellNavigatorFactory, TripsNavigatorFactory and TripsDataSourceFactory in this package.
 */
package net.brasaro.trips.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.trips.domain.usecase.MyTravelStorage;

public final class TripsSessionFactory implements Factory<MyTravelStorage> {
    private final TripsModule module;
    private final Provider<Context> context;
    private final Provider<AuthStateProvider> authStateProvider;

    public TripsSessionFactory(TripsModule module, Provider<Context> context, Provider<AuthStateProvider> authStateProvider) {
        this.module = module;
        this.context = context;
        this.authStateProvider = authStateProvider;
    }

    public static TripsSessionFactory create(TripsModule module, Provider<Context> context, Provider<AuthStateProvider> authStateProvider) {
        return new TripsSessionFactory(module, context, authStateProvider);
    }

    /**
     * Context first, auth provider second. The returned storage is the module's object after the
     * null check.
     */
    public static MyTravelStorage provideTripsSession(TripsModule instance, Context context, AuthStateProvider authStateProvider) {
        MyTravelStorage storage = instance.provideTripsPersistentStates(context, authStateProvider);
        // Rejects a null storage with NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(storage);
        return (MyTravelStorage) storage;
    }

    @Override
    public MyTravelStorage get() {
        // Each call resolves the context and auth providers again and asks the module for storage
        // once more. Any sharing depends on the module or on the component's scoping, not on this
        // class.
        return provideTripsSession(module, context.get(), authStateProvider.get());
    }
}
