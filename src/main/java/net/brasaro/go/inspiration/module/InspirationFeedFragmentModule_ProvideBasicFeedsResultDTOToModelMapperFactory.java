/*
 * Supplies the V2 feed result mapper binding. It keeps the module plus providers for
 * SharedPreferences, LocalizationManager and LocalPriceCache. get() resolves them through
 * provideInstance and passes them to the module's provideBasicFeedsResultDTOToModelMapper via a
 * null-checking static method. No result is cached, so each get() builds a new mapper tree.
 */
package net.brasaro.go.inspiration.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.inspirationfeeds.model.mapper.InspirationFeedResultDTOToModelMapper;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class InspirationFeedFragmentModule_ProvideBasicFeedsResultDTOToModelMapperFactory implements Factory<InspirationFeedResultDTOToModelMapper> {
  private final InspirationFeedFragmentModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Holds the LocalPriceCache that becomes the module method's localPriceCache argument.
   */
  private final Provider<LocalPriceCache> cacheProvider;

  /**
   * Stores the providers unresolved; they are called only when get() runs.
   */
  public InspirationFeedFragmentModule_ProvideBasicFeedsResultDTOToModelMapperFactory(
      InspirationFeedFragmentModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalPriceCache> cacheProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public InspirationFeedResultDTOToModelMapper get() {
    return provideInstance(module, preferencesProvider, localizationManagerProvider, cacheProvider);
  }

  public static InspirationFeedResultDTOToModelMapper provideInstance(
      InspirationFeedFragmentModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalPriceCache> cacheProvider) {
    // The providers are called left to right: preferences, then LocalizationManager, then the
    // price cache. A throwing provider stops the ones after it.
    return proxyProvideBasicFeedsResultDTOToModelMapper(module, preferencesProvider.get(), localizationManagerProvider.get(), cacheProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideBasicFeedsResultDTOToModelMapperFactory create(
      InspirationFeedFragmentModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalPriceCache> cacheProvider) {
    // Static way to build the factory, equivalent to calling the constructor.
    return new InspirationFeedFragmentModule_ProvideBasicFeedsResultDTOToModelMapperFactory(module, preferencesProvider, localizationManagerProvider, cacheProvider);
  }

  public static InspirationFeedResultDTOToModelMapper proxyProvideBasicFeedsResultDTOToModelMapper(
      InspirationFeedFragmentModule instance, SharedPreferences preferences,
      LocalizationManager localizationManager, LocalPriceCache localPriceCache) {
    // A null from the module method becomes a NullPointerException carrying this message, because
    // the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideBasicFeedsResultDTOToModelMapper(preferences, localizationManager, localPriceCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
