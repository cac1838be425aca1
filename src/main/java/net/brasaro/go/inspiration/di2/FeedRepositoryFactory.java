/*
 * Dagger factory for InspirationFeedV3Repository, the V3 network source that the module's
 * composite repository joins with the V2 one. get resolves the V3 service, the feed use case
 * mapper, a resource locale provider and the culture preferences repository. The static
 * provideFeedRepository then has InspirationFeedModule build the repository and rejects null. The
 * feed use case has the type FeedUseCaseFactory supplies, and that factory in turn needs the
 * country card mapper, so requesting this repository builds that mapper chain.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import net.brasaro.app.data.inspirationfeeds.repository.network.InspirationFeedV3Repository;
import net.brasaro.app.domain.common.mapping.Mapper;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.inspiration.actions.FeedItem;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3Result;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedServiceV3;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class FeedRepositoryFactory
  implements Factory<InspirationFeedV3Repository>
{
  private final InspirationFeedModule module;
  /**
   * Supplies the Retrofit service for V3 feed calls, which the module's provideFeedServiceV3
   * builds.
   */
  private final Provider<InspirationFeedServiceV3> inspirationFeedServiceProvider;
  /**
   * Maps a search config paired with a V3 result to the list of FeedItem entries; the module
   * builds it as a CountryCardListMapper.
   */
  private final Provider<Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<FeedItem>>> feedUseCaseProvider;
  private final Provider<ResourceLocaleProvider> localeProvider;
  private final Provider<CulturePreferencesRepository> repositoryProvider;
  
  public FeedRepositoryFactory(InspirationFeedModule module, Provider<InspirationFeedServiceV3> inspirationFeedServiceProvider, Provider<Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<FeedItem>>> feedUseCaseProvider, Provider<ResourceLocaleProvider> localeProvider, Provider<CulturePreferencesRepository> repositoryProvider)
  {
    this.module = module;
    this.inspirationFeedServiceProvider = inspirationFeedServiceProvider;
    this.feedUseCaseProvider = feedUseCaseProvider;
    this.localeProvider = localeProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  /**
   * Stores the providers without calling any of them.
   */
  public static FeedRepositoryFactory create(InspirationFeedModule module, Provider<InspirationFeedServiceV3> inspirationFeedServiceProvider, Provider<Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<FeedItem>>> feedUseCaseProvider, Provider<ResourceLocaleProvider> localeProvider, Provider<CulturePreferencesRepository> repositoryProvider)
  {
    return new FeedRepositoryFactory(module, inspirationFeedServiceProvider, feedUseCaseProvider, localeProvider, repositoryProvider);
  }
  
  /**
   * checkNotNullFromProvides throws if the module returns null, so get never yields null.
   */
  public static InspirationFeedV3Repository provideFeedRepository(InspirationFeedModule module, InspirationFeedServiceV3 service, Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<FeedItem>> feedUseCase, ResourceLocaleProvider localeProvider, CulturePreferencesRepository culturePreferencesRepository)
  {
    InspirationFeedV3Repository repository = module.provideFeedRepository(service, feedUseCase, localeProvider, culturePreferencesRepository);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
  
  @Override
  public InspirationFeedV3Repository get()
  {
    return provideFeedRepository(module, inspirationFeedServiceProvider.get(), feedUseCaseProvider.get(), localeProvider.get(), repositoryProvider.get());
  }
}
