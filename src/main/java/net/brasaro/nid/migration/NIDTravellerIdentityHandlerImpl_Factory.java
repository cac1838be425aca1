/*
 * A Dagger Factory that builds NIDTravellerIdentityHandlerImpl from a traveller identity, an
 * NIDWrapper and a credential store. get() passes the stored providers to the static
 * provideInstance. That method reads each provider once per call and passes the values to the
 * constructor by position, producing a new handler every time.
 */
package net.brasaro.nid.migration;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.travellerid.core.TravellerIdentity;

public final class NIDTravellerIdentityHandlerImpl_Factory implements Factory<NIDTravellerIdentityHandlerImpl> {
  private final Provider<TravellerIdentity> tidProvider;

  private final Provider<NIDWrapper> nidProvider;

  private final Provider<CredentialStore> storeProvider;

  public NIDTravellerIdentityHandlerImpl_Factory(Provider<TravellerIdentity> tidProvider,
      Provider<NIDWrapper> nidProvider, Provider<CredentialStore> storeProvider) {
    this.tidProvider = tidProvider;
    this.nidProvider = nidProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public NIDTravellerIdentityHandlerImpl get() {
    return provideInstance(tidProvider, nidProvider, storeProvider);
  }

  public static NIDTravellerIdentityHandlerImpl provideInstance(Provider<TravellerIdentity> tidProvider, Provider<NIDWrapper> nidProvider, Provider<CredentialStore> storeProvider) {

    // The providers are resolved in the order tid, nid, store. Their get() calls happen here
    // rather than when the factory is built, so creating the factory does not force those
    // dependencies into existence.
    NIDTravellerIdentityHandlerImpl instance = new NIDTravellerIdentityHandlerImpl(
      tidProvider.get(),
      nidProvider.get(),
      storeProvider.get()
       );
    return instance;
  }

  public static NIDTravellerIdentityHandlerImpl_Factory create(Provider<TravellerIdentity> tidProvider, Provider<NIDWrapper> nidProvider, Provider<CredentialStore> storeProvider) {
    return new NIDTravellerIdentityHandlerImpl_Factory(tidProvider, nidProvider, storeProvider);
  }
}
