/*
 * Dagger factory for the mapper that turns a search config plus a V3 feed result into a list of
 * FeedItem entries. Its one dependency is the single-card mapper of the type
 * CountryCardUseCaseFactory supplies. get fetches that mapper, and the module wraps it in a
 * CountryCardListMapper, so the list mapping is built on top of the single-card mapping.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import net.brasaro.app.domain.common.mapping.Mapper;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.inspiration.actions.FeedItem;
import net.brasaro.go.inspiration.actions.SearchNavigationAction;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardItem;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3Result;

public final class FeedUseCaseFactory
  implements Factory<Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<FeedItem>>>
{
  private final InspirationFeedModule module;
  /**
   * Single-card mapper that turns a search config and one country card into a
   * SearchNavigationAction.
   */
  private final Provider<Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, SearchNavigationAction>> countryCardUseCaseProvider;
  
  public FeedUseCaseFactory(InspirationFeedModule module, Provider<Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, SearchNavigationAction>> countryCardUseCaseProvider)
  {
    this.module = module;
    this.countryCardUseCaseProvider = countryCardUseCaseProvider;
  }
  
  public static FeedUseCaseFactory create(InspirationFeedModule module, Provider<Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, SearchNavigationAction>> countryCardUseCaseProvider)
  {
    return new FeedUseCaseFactory(module, countryCardUseCaseProvider);
  }
  
  /**
   * Delegates to InspirationFeedModule.provideFeedUseCase and throws through Preconditions if that
   * returns null.
   */
  public static Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<FeedItem>> provideFeedUseCase(InspirationFeedModule module, Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, SearchNavigationAction> countryCardUseCase)
  {
    Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<FeedItem>> mapper = module.provideFeedUseCase(countryCardUseCase);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
  
  @Override
  public Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<FeedItem>> get()
  {
    // The card mapper is fetched on every get, so each new list mapper wraps whatever instance
    // that provider returns.
    return provideFeedUseCase(module, countryCardUseCaseProvider.get());
  }
}
