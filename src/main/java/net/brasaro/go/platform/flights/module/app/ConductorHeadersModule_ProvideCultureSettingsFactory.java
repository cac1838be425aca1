/*
 * Supplies CultureSettings through Dagger's Factory contract. Each get asks the
 * LocalizationManager provider for an instance and passes it to the module's
 * provideCultureSettings. Nothing is cached here, so each call reaches the module again. A null
 * result from the module makes Preconditions.checkNotNull throw with the message shown.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public final class ConductorHeadersModule_ProvideCultureSettingsFactory implements Factory<CultureSettings> {
  private final ConductorHeadersModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public ConductorHeadersModule_ProvideCultureSettingsFactory(
      ConductorHeadersModule module, Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CultureSettings get() {
    return provideCultureSettings(module, localizationManagerProvider.get());
  }

  public static ConductorHeadersModule_ProvideCultureSettingsFactory create(
      ConductorHeadersModule module, Provider<LocalizationManager> localizationManagerProvider) {
    return new ConductorHeadersModule_ProvideCultureSettingsFactory(module, localizationManagerProvider);
  }

  /**
   * Being static, this can be called with an already resolved LocalizationManager, without a
   * factory or a provider.
   */
  public static CultureSettings provideCultureSettings(
      ConductorHeadersModule instance, LocalizationManager localizationManager) {
    return Preconditions.checkNotNull(instance.provideCultureSettings(localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
