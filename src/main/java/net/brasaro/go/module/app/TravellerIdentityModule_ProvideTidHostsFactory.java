/*
 * Supplies TidHosts derived from the app's GoConfiguration. get() resolves the configuration
 * provider and passes its value to the module's provideTidHosts, and the static proxy throws a
 * NullPointerException if that returns null. TidHosts is in turn an input of the URIs factory in
 * this document.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.GoConfiguration;
import net.brasaro.travellerid.core.TidHosts;

public final class TravellerIdentityModule_ProvideTidHostsFactory implements Factory<TidHosts> {
  private final TravellerIdentityModule module;

  private final Provider<GoConfiguration> configurationProvider;

  public TravellerIdentityModule_ProvideTidHostsFactory(TravellerIdentityModule module, Provider<GoConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TidHosts get() {
    return provideInstance(module, configurationProvider);
  }

  public static TidHosts provideInstance(TravellerIdentityModule module, Provider<GoConfiguration> configurationProvider) {
    // The configuration is fetched from its provider on every get(), and this class keeps neither
    // the configuration nor the hosts built from it.
    return proxyProvideTidHosts(module, configurationProvider.get());
  }

  public static TravellerIdentityModule_ProvideTidHostsFactory create(TravellerIdentityModule module, Provider<GoConfiguration> configurationProvider) {
    return new TravellerIdentityModule_ProvideTidHostsFactory(module, configurationProvider);
  }

  public static TidHosts proxyProvideTidHosts(TravellerIdentityModule instance, GoConfiguration goConfiguration) {
    return Preconditions.checkNotNull(instance.provideTidHosts(goConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
