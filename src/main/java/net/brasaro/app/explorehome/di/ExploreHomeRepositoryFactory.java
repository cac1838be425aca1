/*
 * Builds the ExploreSectionFeed by pairing an AutoSuggestCategoryFeed with a mapper from a list of
 * PlaceWithImage to one ExploreSection, via ExploreHomeModule.provideExploreSectionFeed. Both
 * providers are resolved on each get(), and the module's result is null-checked before it is
 * returned.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.brasaro.app.domain.common.mapping.Mapper;
import net.brasaro.app.domain.explorehome.feed.AutoSuggestCategoryFeed;
import net.brasaro.app.domain.explorehome.feed.ExploreSectionFeed;
import net.brasaro.app.autosuggest.recentlyviewed.model.PlaceWithImage;
import net.brasaro.app.explore.inspiration.ExploreSection;

public final class ExploreHomeRepositoryFactory implements Factory<ExploreSectionFeed> {
  private final ExploreHomeModule module;

  private final Provider<AutoSuggestCategoryFeed> source;

  private final Provider<Mapper<List<PlaceWithImage>, ExploreSection>> mapper;

  /**
   * The parameters provider and provider1 are stored as source and mapper in that order; their
   * generic types differ, so passing them the other way round does not compile.
   */
  public ExploreHomeRepositoryFactory(
      ExploreHomeModule module,
      Provider<AutoSuggestCategoryFeed> provider,
      Provider<Mapper<List<PlaceWithImage>, ExploreSection>> provider1) {
    this.module = module;
    this.source = provider;
    this.mapper = provider1;
  }

  @Override
  public ExploreSectionFeed get() {
    return proxyProvideExploreHomeRepository(module, source.get(), mapper.get());
  }

  public static ExploreHomeRepositoryFactory create(
      ExploreHomeModule module,
      Provider<AutoSuggestCategoryFeed> provider,
      Provider<Mapper<List<PlaceWithImage>, ExploreSection>> provider1) {
    return new ExploreHomeRepositoryFactory(module, provider, provider1);
  }

  public static ExploreSectionFeed proxyProvideExploreHomeRepository(
      ExploreHomeModule instance,
      AutoSuggestCategoryFeed source,
      Mapper<List<PlaceWithImage>, ExploreSection> mapper) {
    // The module receives one resolved feed and one resolved mapper, and decides how they are
    // combined; a null feed from it throws NullPointerException.
    ExploreSectionFeed result = instance.provideExploreSectionFeed(source, mapper);
    return Preconditions.checkNotNullFromProvides(result);
  }
}
