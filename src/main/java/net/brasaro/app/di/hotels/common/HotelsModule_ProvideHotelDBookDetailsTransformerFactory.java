/*
 * Supplies HotelDBookDetailsTransformer instances by resolving an ACGConfigurationRepository and a
 * LocalizationManager and passing both to HotelsModule.provideHotelDBookDetailsTransformer.
 * Control runs from get() to provideInstance and then to proxyProvideHotelDBookDetailsTransformer.
 * Both Providers are resolved on every get(), whatever the module does with the values.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class HotelsModule_ProvideHotelDBookDetailsTransformerFactory implements Factory<HotelDBookDetailsTransformer> {
  private final HotelsModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Only stores the references. A null Provider is noticed only when get() calls it.
   */
  public HotelsModule_ProvideHotelDBookDetailsTransformerFactory(HotelsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public HotelDBookDetailsTransformer get() {
    return provideInstance(module, acgConfigurationRepositoryProvider, localizationManagerProvider);
  }

  public static HotelDBookDetailsTransformer provideInstance(HotelsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Resolves the configuration repository first and then the localization manager. An exception
    // from either Provider stops the module call.
    return proxyProvideHotelDBookDetailsTransformer(module, acgConfigurationRepositoryProvider.get(), localizationManagerProvider.get());
  }

  public static HotelsModule_ProvideHotelDBookDetailsTransformerFactory create(
      HotelsModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Static equivalent of the constructor; it resolves nothing.
    return new HotelsModule_ProvideHotelDBookDetailsTransformerFactory(module, acgConfigurationRepositoryProvider, localizationManagerProvider);
  }

  public static HotelDBookDetailsTransformer proxyProvideHotelDBookDetailsTransformer(
      HotelsModule instance, ACGConfigurationRepository acgConfigurationRepository,
      LocalizationManager localizationManager) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideHotelDBookDetailsTransformer(acgConfigurationRepository, localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
