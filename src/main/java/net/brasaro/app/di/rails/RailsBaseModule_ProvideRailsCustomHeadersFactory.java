/*
 * Assembles the header map for rails requests by passing an app version string and a utid string,
 * each from its own provider, to the module's provideRailsCustomHeaders method. Both providers
 * have the type Provider<String>. The constructor and create order, with app version first and
 * utid second, is what keeps the two values from being swapped, because the compiler cannot tell
 * them apart.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

public final class RailsBaseModule_ProvideRailsCustomHeadersFactory implements Factory<HashMap<String, String>> {
  private final RailsBaseModule module;

  private final Provider<String> appVersionProvider;

  private final Provider<String> utidProvider;

  public RailsBaseModule_ProvideRailsCustomHeadersFactory(RailsBaseModule module,
      Provider<String> appVersionProvider, Provider<String> utidProvider) {
    this.module = module;
    this.appVersionProvider = appVersionProvider;
    this.utidProvider = utidProvider;
  }

  @Override
  public HashMap<String, String> get() {
    return provideInstance(module, appVersionProvider, utidProvider);
  }

  public static HashMap<String, String> provideInstance(RailsBaseModule module,
      Provider<String> appVersionProvider, Provider<String> utidProvider) {
    // Java evaluates arguments left to right, so the app version provider is called before the
    // utid provider.
    return proxyProvideRailsCustomHeaders(module, appVersionProvider.get(), utidProvider.get());
  }

  public static RailsBaseModule_ProvideRailsCustomHeadersFactory create(RailsBaseModule module,
      Provider<String> appVersionProvider, Provider<String> utidProvider) {
    return new RailsBaseModule_ProvideRailsCustomHeadersFactory(module, appVersionProvider, utidProvider);
  }

  public static HashMap<String, String> proxyProvideRailsCustomHeaders(RailsBaseModule instance,
      String appVersion, String utid) {
    // A null map from the module is rejected here with this message.
    return Preconditions.checkNotNull(instance.provideRailsCustomHeaders(appVersion, utid), "Cannot return null from a non-@Nullable @Provides method");
  }
}
