/*
 * Supplies a LoginService that is the NidRegistrar taken from the provider. provideTravellerId
 * passes the registrar to NidModule2.provideTravellerIdRegistrar and ignores that call's result.
 * It then null-checks the registrar and returns it.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.registration.NidRegistrar;
import net.brasaro.identity.travellerid.core.LoginService;

public final class TravellerIdFactory implements Factory<LoginService> {
    private final NidModule2 module;
    private final Provider<NidRegistrar> travellerIdStoreProvider;

    public TravellerIdFactory(NidModule2 nidModule2, Provider<NidRegistrar> provider) {
        this.module = nidModule2;
        this.travellerIdStoreProvider = provider;
    }

    public static TravellerIdFactory create(NidModule2 nidModule2, Provider<NidRegistrar> provider) {
        return new TravellerIdFactory(nidModule2, provider);
    }

    public static LoginService provideTravellerId(NidModule2 nidModule2, NidRegistrar nidRegistrar) {
        // The value returned is the argument, not the module call's result, so callers always get
        // the provider's NidRegistrar instance.
        nidModule2.provideTravellerIdRegistrar(nidRegistrar);
        Preconditions.checkNotNullFromProvides(nidRegistrar);
        return nidRegistrar;
    }

    @Override // javax.inject.Provider
    public LoginService get() {
        return provideTravellerId(this.module, this.travellerIdStoreProvider.get());
    }
}
