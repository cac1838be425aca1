/*
 * Dagger Factory that yields a UserAccessTokenProvider: get() resolves the NIDManager provider
 * once per call and hands the instance to TravellerIdentityModule.provideUserAccessTokenProvider,
 * and Preconditions.checkNotNull turns a null return from that module method into a
 * NullPointerException.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.nid.core.NIDManager;
import net.brasaro.travellerid.core.UserAccessTokenProvider;

public final class TravellerIdentityModule_ProvideUserAccessTokenProviderFactory implements Factory<UserAccessTokenProvider> {
  private TravellerIdentityModule module;

  private Provider<NIDManager> nidManagerProvider;

  /**
   * Only stores the module and provider; the NIDManager is not requested until get() runs.
   */
  public TravellerIdentityModule_ProvideUserAccessTokenProviderFactory(
      TravellerIdentityModule module, Provider<NIDManager> nidManagerProvider) {
    this.module = module;
    this.nidManagerProvider = nidManagerProvider;
  }

  @Override
  public UserAccessTokenProvider get() {
    return provideInstance(module, nidManagerProvider);
  }

  public static UserAccessTokenProvider provideInstance(
      TravellerIdentityModule module,
      Provider<NIDManager> nidManagerProvider) {
    return proxyProvideUserAccessTokenProvider(module, nidManagerProvider.get());
  }

  public static UserAccessTokenProvider proxyProvideUserAccessTokenProvider(
      TravellerIdentityModule instance,
      NIDManager nidManager) {
    return Preconditions.checkNotNull(instance.provideUserAccessTokenProvider(nidManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
