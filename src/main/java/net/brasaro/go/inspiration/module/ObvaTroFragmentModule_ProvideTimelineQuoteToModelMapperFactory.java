/*
 * Provides the TimelineQuoteToViewModelMapper by passing a LocalizationManager and a
 * LocalPriceCache, both resolved on each get(), to the module's provideTimelineQuoteToModelMapper.
 * get() calls provideInstance, which reads the two providers and passes their values to
 * proxyProvideTimelineQuoteToModelMapper. That method calls the module and throws a
 * NullPointerException if the module returns null.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.service.obvatro.model.TimelineQuoteToViewModelMapper;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ObvaTroFragmentModule_ProvideTimelineQuoteToModelMapperFactory implements Factory<TimelineQuoteToViewModelMapper> {
  /**
   * Module that does the construction; it is kept as given, without a null check.
   */
  private final ObvaTroFragmentModule module;
  private final Provider<LocalizationManager> localizationManagerProvider;
  /**
   * Resolves the LocalPriceCache handed to the mapper as its second argument, read again on each
   * get().
   */
  private final Provider<LocalPriceCache> localPriceCacheProvider;

  public ObvaTroFragmentModule_ProvideTimelineQuoteToModelMapperFactory(
      ObvaTroFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalPriceCache> localPriceCacheProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.localPriceCacheProvider = localPriceCacheProvider;
  }

  @Override
  public TimelineQuoteToViewModelMapper get() {
    return provideInstance(module, localizationManagerProvider, localPriceCacheProvider);
  }

  public static TimelineQuoteToViewModelMapper provideInstance(
      ObvaTroFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalPriceCache> localPriceCacheProvider) {
    // localizationManagerProvider is read before localPriceCacheProvider, matching the module
    // method's parameter order. If the first throws, the second is never asked.
    return proxyProvideTimelineQuoteToModelMapper(
        module, localizationManagerProvider.get(), localPriceCacheProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same three arguments in the same
   * order.
   */
  public static ObvaTroFragmentModule_ProvideTimelineQuoteToModelMapperFactory create(
      ObvaTroFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<LocalPriceCache> localPriceCacheProvider) {
    return new ObvaTroFragmentModule_ProvideTimelineQuoteToModelMapperFactory(
        module, localizationManagerProvider, localPriceCacheProvider);
  }

  public static TimelineQuoteToViewModelMapper proxyProvideTimelineQuoteToModelMapper(
      ObvaTroFragmentModule instance, LocalizationManager localizationManager,
      LocalPriceCache localPriceCache) {
    return Preconditions.checkNotNull(
        instance.provideTimelineQuoteToModelMapper(localizationManager, localPriceCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
