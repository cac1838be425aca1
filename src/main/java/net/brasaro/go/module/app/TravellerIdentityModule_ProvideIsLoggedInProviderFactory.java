/*
 * Derives an IsLoggedInProvider by resolving the ExtendedRemoteUser provider and passing that
 * value to the module's provideIsLoggedInProvider. ExtendedRemoteUser is the type
 * TravellerIdentityModule_ProvideRemoteUserFactory supplies, so this factory consumes that
 * factory's output type. get() goes through provideInstance to the proxy, which refuses a null
 * result.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.travellerid.core.IsLoggedInProvider;

public final class TravellerIdentityModule_ProvideIsLoggedInProviderFactory implements Factory<IsLoggedInProvider> {
  private final TravellerIdentityModule module;

  private final Provider<ExtendedRemoteUser> remoteUserProvider;

  public TravellerIdentityModule_ProvideIsLoggedInProviderFactory(TravellerIdentityModule module,
      Provider<ExtendedRemoteUser> remoteUserProvider) {
    this.module = module;
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public IsLoggedInProvider get() {
    return provideInstance(module, remoteUserProvider);
  }

  /**
   * The remote user is fetched from its provider on every call; nothing is held between calls.
   */
  public static IsLoggedInProvider provideInstance(TravellerIdentityModule module,
      Provider<ExtendedRemoteUser> remoteUserProvider) {
    return proxyProvideIsLoggedInProvider(module, remoteUserProvider.get());
  }

  public static TravellerIdentityModule_ProvideIsLoggedInProviderFactory create(
      TravellerIdentityModule module, Provider<ExtendedRemoteUser> remoteUserProvider) {
    return new TravellerIdentityModule_ProvideIsLoggedInProviderFactory(module, remoteUserProvider);
  }

  public static IsLoggedInProvider proxyProvideIsLoggedInProvider(TravellerIdentityModule instance,
      ExtendedRemoteUser remoteUser) {
    // A null IsLoggedInProvider from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIsLoggedInProvider(remoteUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
