/*
 * Produces a HomeTripsStorage by passing an Android Context, an AuthStateProvider and a Jackson
 * ObjectMapper to TripsModule.provideTripsAuthStateHandler. get() pulls the three inputs from
 * their providers and delegates to the static provideAuthorizedApi, which carries out the module
 * call and the null check.
 */
package net.brasaro.trips.factory;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;

import app.trips.cache.HomeTripsStorage;

public final class AuthorizedApiFactory implements Factory<HomeTripsStorage> {
    private final TripsModule module;
    private final Provider<Context> context;
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<ObjectMapper> objectMapper;

    public AuthorizedApiFactory(TripsModule module, Provider<Context> context, Provider<AuthStateProvider> authStateProvider, Provider<ObjectMapper> objectMapper) {
        this.module = module;
        this.context = context;
        this.authStateProvider = authStateProvider;
        this.objectMapper = objectMapper;
    }

    public static AuthorizedApiFactory create(TripsModule module, Provider<Context> context, Provider<AuthStateProvider> authStateProvider, Provider<ObjectMapper> objectMapper) {
        return new AuthorizedApiFactory(module, context, authStateProvider, objectMapper);
    }

    /**
     * Arguments go to the module method in the same positional order: context, then auth state,
     * then mapper. Reordering them here would only compile if the module signature changed to
     * match.
     */
    public static HomeTripsStorage provideAuthorizedApi(TripsModule instance, Context context, AuthStateProvider authStateProvider, ObjectMapper objectMapper) {
        HomeTripsStorage storage = instance.provideTripsAuthStateHandler(context, authStateProvider, objectMapper);
        // A null result from the module method raises NullPointerException here instead of being
        // injected.
        dagger.internal.Preconditions.checkNotNullFromProvides(storage);
        return (HomeTripsStorage) storage;
    }

    @Override
    public HomeTripsStorage get() {
        // Every call fetches fresh values from the three providers and builds through the module
        // again; this class keeps no instance.
        return provideAuthorizedApi(module, this.context.get(), authStateProvider.get(), objectMapper.get());
    }
}
