/*
 * Supplies TidUris by combining the ACG configuration repository, the hosts and the user
 * properties through the module's provideTidUris. get() resolves the three providers in that
 * order, and the static proxy turns a null result into a NullPointerException. It sits in the
 * middle of the chain in this document: hosts come from the hosts factory and user properties from
 * the user-properties factory, while the URIs feed the HTTP executor and configurator factories.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.TidHosts;
import net.brasaro.travellerid.core.TidUris;
import net.brasaro.travellerid.core.UserProperties;

public final class TravellerIdentityModule_ProvideTidUrisFactory implements Factory<TidUris> {
  private final TravellerIdentityModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * When this provider is backed by the hosts factory, resolving it also resolves the
   * GoConfiguration.
   */
  private final Provider<TidHosts> tidHostsProvider;

  private final Provider<UserProperties> userPropertiesProvider;

  public TravellerIdentityModule_ProvideTidUrisFactory(TravellerIdentityModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<TidHosts> tidHostsProvider, Provider<UserProperties> userPropertiesProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.tidHostsProvider = tidHostsProvider;
    this.userPropertiesProvider = userPropertiesProvider;
  }

  @Override
  public TidUris get() {
    return provideInstance(module, acgConfigurationRepositoryProvider, tidHostsProvider, userPropertiesProvider);
  }

  public static TidUris provideInstance(TravellerIdentityModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<TidHosts> tidHostsProvider, Provider<UserProperties> userPropertiesProvider) {
    // The repository is resolved first. If it throws, hosts and user properties are never
    // requested and the module is not called.
    return proxyProvideTidUris(module, acgConfigurationRepositoryProvider.get(), tidHostsProvider.get(), userPropertiesProvider.get());
  }

  public static TravellerIdentityModule_ProvideTidUrisFactory create(TravellerIdentityModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<TidHosts> tidHostsProvider, Provider<UserProperties> userPropertiesProvider) {
    return new TravellerIdentityModule_ProvideTidUrisFactory(module, acgConfigurationRepositoryProvider, tidHostsProvider, userPropertiesProvider);
  }

  public static TidUris proxyProvideTidUris(TravellerIdentityModule instance, ACGConfigurationRepository acgConfigurationRepository, TidHosts tidHosts, UserProperties userProperties) {
    // A null URIs object from the module is rejected here with this message, before it can reach
    // the executor or configurator inputs.
    return Preconditions.checkNotNull(instance.provideTidUris(acgConfigurationRepository, tidHosts, userProperties), "Cannot return null from a non-@Nullable @Provides method");
  }
}
