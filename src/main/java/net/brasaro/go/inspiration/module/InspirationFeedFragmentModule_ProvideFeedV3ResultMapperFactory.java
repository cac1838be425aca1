/*
 * Supplies the mapper that turns a Pair of SearchConfig and InspirationFeedV3Result into a List of
 * InspirationFeedViewModel. The module builds it in provideFeedV3ResultMapper from a second
 * mapper, which this class pulls from its provider. That second mapper maps a SearchConfig paired
 * with a single InspirationFeedV3CountryCardItem to an InspirationFeedCountryCardViewModel. get()
 * routes through the static provideInstance and proxyProvideFeedV3ResultMapper, and the last step
 * rejects a null mapper.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import net.brasaro.app.domain.common.model.Mapper;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardItem;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3Result;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedCountryCardViewModel;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedViewModel;
import net.brasaro.go.platform.flights.parameter.SearchConfig;

public final class InspirationFeedFragmentModule_ProvideFeedV3ResultMapperFactory implements Factory<Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>>> {
  private final InspirationFeedFragmentModule module;

  /**
   * Provider for the per-card mapper. It is read only when get() or provideInstance runs, so
   * constructing this factory does not build that mapper.
   */
  private final Provider<Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel>> inspirationFeedCountryCardViewModelMapperProvider;

  public InspirationFeedFragmentModule_ProvideFeedV3ResultMapperFactory(
      InspirationFeedFragmentModule module,
      Provider<Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel>> inspirationFeedCountryCardViewModelMapperProvider) {
    this.module = module;
    this.inspirationFeedCountryCardViewModelMapperProvider = inspirationFeedCountryCardViewModelMapperProvider;
  }

  @Override
  public Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>> get() {
    return provideInstance(module, inspirationFeedCountryCardViewModelMapperProvider);
  }

  public static Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>> provideInstance(
      InspirationFeedFragmentModule module,
      Provider<Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel>> inspirationFeedCountryCardViewModelMapperProvider) {
    // Every request makes a fresh call to the country-card provider and to the module. Whether the
    // same mapper objects come back depends on those two, not on this class.
    return proxyProvideFeedV3ResultMapper(module, inspirationFeedCountryCardViewModelMapperProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideFeedV3ResultMapperFactory create(
      InspirationFeedFragmentModule module,
      Provider<Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel>> inspirationFeedCountryCardViewModelMapperProvider) {
    return new InspirationFeedFragmentModule_ProvideFeedV3ResultMapperFactory(module, inspirationFeedCountryCardViewModelMapperProvider);
  }

  public static Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>> proxyProvideFeedV3ResultMapper(
      InspirationFeedFragmentModule instance,
      Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel> inspirationFeedCountryCardViewModelMapper) {
    // Throws NullPointerException with this message if the module returns null, because the
    // provider method is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideFeedV3ResultMapper(inspirationFeedCountryCardViewModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
