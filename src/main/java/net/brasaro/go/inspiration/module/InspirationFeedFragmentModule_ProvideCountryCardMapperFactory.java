/*
 * Supplies the country-card mapper binding, which maps a (SearchConfig, country card item) pair to
 * a country card view model. It keeps the module plus providers for LocalizationManager and
 * MetaMapper. get() resolves both providers and calls the module's provideCountryCardMapper, and a
 * null result is rejected. Each get() returns a new mapper, because nothing here caches it.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

import net.brasaro.app.data.inspirationfeeds.model.mapper.MetaMapper;
import net.brasaro.app.domain.common.model.Mapper;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardItem;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedCountryCardViewModel;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class InspirationFeedFragmentModule_ProvideCountryCardMapperFactory implements Factory<Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel>> {
  private final InspirationFeedFragmentModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Provider for the MetaMapper that is passed as the module method's second argument.
   */
  private final Provider<MetaMapper> metaMapperProvider;

  /**
   * Only stores its arguments; no provider is invoked until get().
   */
  public InspirationFeedFragmentModule_ProvideCountryCardMapperFactory(
      InspirationFeedFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MetaMapper> metaMapperProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel> get() {
    return provideInstance(module, localizationManagerProvider, metaMapperProvider);
  }

  public static Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel> provideInstance(
      InspirationFeedFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MetaMapper> metaMapperProvider) {
    // LocalizationManager is resolved before MetaMapper because Java evaluates arguments left to
    // right.
    return proxyProvideCountryCardMapper(module, localizationManagerProvider.get(), metaMapperProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideCountryCardMapperFactory create(
      InspirationFeedFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MetaMapper> metaMapperProvider) {
    // Static way to build the factory, matching the constructor.
    return new InspirationFeedFragmentModule_ProvideCountryCardMapperFactory(module, localizationManagerProvider, metaMapperProvider);
  }

  public static Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel> proxyProvideCountryCardMapper(
      InspirationFeedFragmentModule instance, LocalizationManager localizationManager,
      MetaMapper metaMapper) {
    // Throws a NullPointerException with this message if provideCountryCardMapper returns null,
    // since that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCountryCardMapper(localizationManager, metaMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
