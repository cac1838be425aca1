/*
 * Builds a HotelsMapRepositoryImpl from a HotelsMapService, a LocalizationManager and a
 * LocalizationDataProvider by calling HotelsModule.provideHotelsMapClientImpl. The three
 * dependencies are held as providers and resolved only in provideInstance, in this order: service,
 * localization manager, localization data provider. proxyProvideHotelsMapClientImpl then calls the
 * module and refuses a null result.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepositoryImpl;
import net.brasaro.app.domain.hotels.map.service.HotelsMapService;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;

public final class HotelsModule_ProvideHotelsMapClientImplFactory implements Factory<HotelsMapRepositoryImpl> {
  private final HotelsModule module;

  private final Provider<HotelsMapService> hotelsMapServiceProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Despite the name, this field is a Provider of the LocalizationDataProvider, not the
   * LocalizationDataProvider itself. Call get on it to obtain the instance.
   */
  private final Provider<LocalizationDataProvider> localizationDataProvider;

  public HotelsModule_ProvideHotelsMapClientImplFactory(HotelsModule module,
      Provider<HotelsMapService> hotelsMapServiceProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalizationDataProvider> localizationDataProvider) {
    this.module = module;
    this.hotelsMapServiceProvider = hotelsMapServiceProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.localizationDataProvider = localizationDataProvider;
  }

  @Override
  public HotelsMapRepositoryImpl get() {
    return provideInstance(module, hotelsMapServiceProvider, localizationManagerProvider, localizationDataProvider);
  }

  public static HotelsMapRepositoryImpl provideInstance(HotelsModule module,
      Provider<HotelsMapService> hotelsMapServiceProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalizationDataProvider> localizationDataProvider) {
    // Every get resolves all three providers afresh. If the service provider throws, the
    // localization providers are never called.
    return proxyProvideHotelsMapClientImpl(module, hotelsMapServiceProvider.get(), localizationManagerProvider.get(), localizationDataProvider.get());
  }

  public static HotelsModule_ProvideHotelsMapClientImplFactory create(HotelsModule module,
      Provider<HotelsMapService> hotelsMapServiceProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalizationDataProvider> localizationDataProvider) {
    return new HotelsModule_ProvideHotelsMapClientImplFactory(module, hotelsMapServiceProvider, localizationManagerProvider, localizationDataProvider);
  }

  /**
   * localManager is passed as the module method's second argument. The argument order must match
   * provideHotelsMapClientImpl's parameters, and a null result throws a NullPointerException with
   * the message below.
   */
  public static HotelsMapRepositoryImpl proxyProvideHotelsMapClientImpl(HotelsModule instance,
      HotelsMapService hotelsMapService, LocalizationManager localManager,
      LocalizationDataProvider localizationDataProvider) {
    return Preconditions.checkNotNull(
        instance.provideHotelsMapClientImpl(hotelsMapService, localManager, localizationDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
