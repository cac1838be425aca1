/*
 * Supplies the ExploreInspirationGroupsRepository by passing
 * ExploreHomeModule.provideProxyExploreInspirationGroupsRepository the provider of
 * NetworkExploreInspirationGroupsRepository rather than a resolved instance. get() goes through
 * provideInstance and the proxy method without ever calling that provider. Whether and when the
 * network repository is created is therefore left to the module method. A null result from the
 * module is rejected.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.NetworkExploreInspirationGroupsRepository;
import net.brasaro.app.domain.explorehome.repository.ExploreInspirationGroupsRepository;

public final class ExploreHomeModule_ProvideProxyExploreInspirationGroupsRepositoryFactory implements Factory<ExploreInspirationGroupsRepository> {
  private final ExploreHomeModule module;

  /**
   * No method of this class calls get() on this provider; it is only passed along.
   */
  private final Provider<NetworkExploreInspirationGroupsRepository> networkExploreInspirationGroupsRepositoryProvider;

  public ExploreHomeModule_ProvideProxyExploreInspirationGroupsRepositoryFactory(
      ExploreHomeModule module,
      Provider<NetworkExploreInspirationGroupsRepository> networkExploreInspirationGroupsRepositoryProvider) {
    this.module = module;
    this.networkExploreInspirationGroupsRepositoryProvider = networkExploreInspirationGroupsRepositoryProvider;
  }

  @Override
  public ExploreInspirationGroupsRepository get() {
    // Each call runs the module method again with the same provider object.
    return provideInstance(module, networkExploreInspirationGroupsRepositoryProvider);
  }

  public static ExploreInspirationGroupsRepository provideInstance(ExploreHomeModule module,
      Provider<NetworkExploreInspirationGroupsRepository> networkExploreInspirationGroupsRepositoryProvider) {
    // Nothing is resolved at this step: the provider itself is forwarded. So this step does not
    // create the network repository, and only the module method can.
    return proxyProvideProxyExploreInspirationGroupsRepository(module, networkExploreInspirationGroupsRepositoryProvider);
  }

  public static ExploreHomeModule_ProvideProxyExploreInspirationGroupsRepositoryFactory create(
      ExploreHomeModule module,
      Provider<NetworkExploreInspirationGroupsRepository> networkExploreInspirationGroupsRepositoryProvider) {
    return new ExploreHomeModule_ProvideProxyExploreInspirationGroupsRepositoryFactory(module, networkExploreInspirationGroupsRepositoryProvider);
  }

  public static ExploreInspirationGroupsRepository proxyProvideProxyExploreInspirationGroupsRepository(
      ExploreHomeModule instance,
      Provider<NetworkExploreInspirationGroupsRepository> networkExploreInspirationGroupsRepositoryProvider) {
    // The module parameter is a Provider, matching what was forwarded above. A null repository
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProxyExploreInspirationGroupsRepository(networkExploreInspirationGroupsRepositoryProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
