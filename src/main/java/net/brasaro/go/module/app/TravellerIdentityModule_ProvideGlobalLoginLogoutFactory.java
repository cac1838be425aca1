/*
 * Supplies GlobalLoginLogout from the module's no-argument provider method, so this factory holds
 * only the module reference and has no dependencies to resolve. get() goes through provideInstance
 * to the proxy, where a null result is refused.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.datahandler.GlobalLoginLogout;

public final class TravellerIdentityModule_ProvideGlobalLoginLogoutFactory implements Factory<GlobalLoginLogout> {
  private final TravellerIdentityModule module;

  public TravellerIdentityModule_ProvideGlobalLoginLogoutFactory(TravellerIdentityModule module) {
    this.module = module;
  }

  @Override
  public GlobalLoginLogout get() {
    return provideInstance(module);
  }

  public static GlobalLoginLogout provideInstance(TravellerIdentityModule module) {
    return proxyProvideGlobalLoginLogout(module);
  }

  public static TravellerIdentityModule_ProvideGlobalLoginLogoutFactory create(
      TravellerIdentityModule module) {
    return new TravellerIdentityModule_ProvideGlobalLoginLogoutFactory(module);
  }

  /**
   * With no inputs, each call simply calls provideGlobalLoginLogout again. Whether the same object
   * comes back is up to the module.
   */
  public static GlobalLoginLogout proxyProvideGlobalLoginLogout(TravellerIdentityModule instance) {
    return Preconditions.checkNotNull(instance.provideGlobalLoginLogout(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
