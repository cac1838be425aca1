/*
 * Dagger Factory for UserIdProvider: get() goes through provideInstance, which asks the
 * ExtendedRemoteUser provider for one instance per call, then through proxyProvideUserIdProvider,
 * which calls TravellerIdentityModule.provideUserIdProvider and fails with a NullPointerException
 * if that returns null.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.travellerid.core.UserIdProvider;

public final class TravellerIdentityModule_ProvideUserIdProviderFactory implements Factory<UserIdProvider> {
  private final TravellerIdentityModule module;

  private final Provider<ExtendedRemoteUser> remoteUserProvider;

  public TravellerIdentityModule_ProvideUserIdProviderFactory(
      TravellerIdentityModule module,
      Provider<ExtendedRemoteUser> remoteUserProvider) {
    this.module = module;
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public UserIdProvider get() {
    return provideInstance(module, remoteUserProvider);
  }

  public static UserIdProvider provideInstance(
      TravellerIdentityModule module,
      Provider<ExtendedRemoteUser> remoteUserProvider) {
    return proxyProvideUserIdProvider(module, remoteUserProvider.get());
  }

  /**
   * Static helper equal to the constructor; the factory keeps no result, so each get() call
   * reaches the module again.
   */
  public static TravellerIdentityModule_ProvideUserIdProviderFactory create(
      TravellerIdentityModule module,
      Provider<ExtendedRemoteUser> remoteUserProvider) {
    return new TravellerIdentityModule_ProvideUserIdProviderFactory(module, remoteUserProvider);
  }

  /**
   * Takes an already resolved ExtendedRemoteUser, so it can be called directly without a Provider.
   */
  public static UserIdProvider proxyProvideUserIdProvider(TravellerIdentityModule instance,
      ExtendedRemoteUser remoteUser) {
    return Preconditions.checkNotNull(instance.provideUserIdProvider(remoteUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
