/*
 * Supplies a CredentialStore to a Dagger graph by taking the application Context from its provider
 * and passing it to the module's provideCredentialStore. get() hands off to the static
 * provideInstance, which resolves the Context and calls proxyProvideCredentialStore. Callers that
 * already hold a module and a Context can call that proxy directly.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.travellerid.core.CredentialStore;

public final class TravellerIdentityModule_ProvideCredentialStoreFactory implements Factory<CredentialStore> {
  private final TravellerIdentityModule module;

  private final Provider<Context> applicationContextProvider;

  public TravellerIdentityModule_ProvideCredentialStoreFactory(TravellerIdentityModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public CredentialStore get() {
    return provideInstance(module, applicationContextProvider);
  }

  /**
   * The Context provider is resolved on every call and nothing is kept here, so each get() asks
   * the module for a store again.
   */
  public static CredentialStore provideInstance(TravellerIdentityModule module,
      Provider<Context> applicationContextProvider) {
    return proxyProvideCredentialStore(module, applicationContextProvider.get());
  }

  public static TravellerIdentityModule_ProvideCredentialStoreFactory create(
      TravellerIdentityModule module, Provider<Context> applicationContextProvider) {
    return new TravellerIdentityModule_ProvideCredentialStoreFactory(module, applicationContextProvider);
  }

  public static CredentialStore proxyProvideCredentialStore(TravellerIdentityModule instance,
      Context applicationContext) {
    // A null store from the module becomes a NullPointerException carrying this message, so the
    // failure shows at injection time rather than at first use.
    return Preconditions.checkNotNull(instance.provideCredentialStore(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
