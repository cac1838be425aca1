/*
 * Supplies the third-party provider registry from the module's no-argument provide method. get()
 * goes through provideInstance to the static proxy, which turns a null result into a
 * NullPointerException. Nothing is kept between calls, so each get() asks the module again.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.travellerid.core.ThirdPartyProviderRegistry;

public final class TravellerIdentityModule_ProvideThirdPartyProviderRegistryFactory implements Factory<ThirdPartyProviderRegistry> {
  private final TravellerIdentityModule module;

  public TravellerIdentityModule_ProvideThirdPartyProviderRegistryFactory(TravellerIdentityModule module) {
    this.module = module;
  }

  @Override
  public ThirdPartyProviderRegistry get() {
    return provideInstance(module);
  }

  public static ThirdPartyProviderRegistry provideInstance(TravellerIdentityModule module) {
    return proxyProvideThirdPartyProviderRegistry(module);
  }

  public static TravellerIdentityModule_ProvideThirdPartyProviderRegistryFactory create(TravellerIdentityModule module) {
    return new TravellerIdentityModule_ProvideThirdPartyProviderRegistryFactory(module);
  }

  public static ThirdPartyProviderRegistry proxyProvideThirdPartyProviderRegistry(TravellerIdentityModule instance) {
    // The registry has no inputs, so only the module decides whether repeated calls share one
    // instance.
    return Preconditions.checkNotNull(instance.provideThirdPartyProviderRegistry(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
