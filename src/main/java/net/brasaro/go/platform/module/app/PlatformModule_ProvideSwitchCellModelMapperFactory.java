/*
 * Supplies a SwitchCellModelMapper to Dagger, built by the module from a LocalizationManager.
 * get() passes the localization provider to provideInstance, which resolves it and calls the
 * proxy. The proxy invokes the module and rejects a null result.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.settings.mapper.SwitchCellModelMapper;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class PlatformModule_ProvideSwitchCellModelMapperFactory implements Factory<SwitchCellModelMapper> {
  private final PlatformModule module;

  /**
   * Queried on every get() call, so the mapper receives whatever LocalizationManager the provider
   * returns at that time.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  public PlatformModule_ProvideSwitchCellModelMapperFactory(PlatformModule module,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public SwitchCellModelMapper get() {
    return provideInstance(module, localizationManagerProvider);
  }

  public static SwitchCellModelMapper provideInstance(PlatformModule module,
      Provider<LocalizationManager> localizationManagerProvider) {
    // One provider lookup and then one module call per request; no mapper is kept between calls.
    return proxyProvideSwitchCellModelMapper(module, localizationManagerProvider.get());
  }

  public static PlatformModule_ProvideSwitchCellModelMapperFactory create(PlatformModule module,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new PlatformModule_ProvideSwitchCellModelMapperFactory(module, localizationManagerProvider);
  }

  public static SwitchCellModelMapper proxyProvideSwitchCellModelMapper(PlatformModule instance,
      LocalizationManager localizationManager) {
    // A null mapper from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSwitchCellModelMapper(localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
