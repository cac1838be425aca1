/*
 * Supplies UserProperties built from the LocalizationManager by the module's
 * provideTidUserProperties. get() resolves the manager, and the static proxy rejects a null
 * result. This type is an input to the URIs, HTTP executor and configurator factories in this
 * document.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.travellerid.core.UserProperties;

public final class TravellerIdentityModule_ProvideTidUserPropertiesFactory implements Factory<UserProperties> {
  private final TravellerIdentityModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public TravellerIdentityModule_ProvideTidUserPropertiesFactory(TravellerIdentityModule module, Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public UserProperties get() {
    return provideInstance(module, localizationManagerProvider);
  }

  public static UserProperties provideInstance(TravellerIdentityModule module, Provider<LocalizationManager> localizationManagerProvider) {
    // The manager is fetched on each get() and nothing is cached. Each call therefore gives the
    // module the manager as the provider returns it at that moment, not as it was when this
    // factory was created.
    return proxyProvideTidUserProperties(module, localizationManagerProvider.get());
  }

  public static TravellerIdentityModule_ProvideTidUserPropertiesFactory create(TravellerIdentityModule module, Provider<LocalizationManager> localizationManagerProvider) {
    return new TravellerIdentityModule_ProvideTidUserPropertiesFactory(module, localizationManagerProvider);
  }

  public static UserProperties proxyProvideTidUserProperties(TravellerIdentityModule instance, LocalizationManager localizationManager) {
    // A null result from the module throws a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideTidUserProperties(localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
