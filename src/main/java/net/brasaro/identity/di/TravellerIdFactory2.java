/*
 * Supplies a CredentialStore built by IdentityModule.createTravellerIdRepository from an Android
 * Context. get() resolves the Context per call, and provideTravellerId throws a
 * NullPointerException if the module returns null.
 */
package net.brasaro.identity.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.travellerid.core.CredentialStore;

public final class TravellerIdFactory2 implements Factory<CredentialStore> {
    private final IdentityModule module;

    private final Provider<Context> context;

    public TravellerIdFactory2(IdentityModule module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public CredentialStore get() {
        return provideTravellerId(module, context.get());
    }

    public static TravellerIdFactory2 create(IdentityModule module, Provider<Context> context) {
        return new TravellerIdFactory2(module, context);
    }

    /**
     * Nothing is cached here, so repeated get() calls invoke the module method again.
     */
    public static CredentialStore provideTravellerId(IdentityModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.createTravellerIdRepository(context));
    }
}
