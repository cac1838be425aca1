/*
 * Builds the FeedProviders binding through the module's provideFeedPresenter. Unlike the other
 * factories in this package, get() passes four of its five dependencies on as Provider objects,
 * not as resolved values. The composite repository, the TrendingDestinationsRepository, the
 * PlaceDetailDataProvider and the InspirationFeedDataProvider are therefore resolved only if and
 * when the module calls get() on them. Only the fragment bundle is resolved before the module
 * runs.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.inspirationfeeds.repository.network.CompositeInspirationFeedRepository;
import net.brasaro.app.data.inspirationfeeds.repository.network.TrendingDestinationsRepository;
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle;
import net.brasaro.go.inspiration.di.switchmap.FeedProviders;
import net.brasaro.go.dayview.util2.InspirationFeedDataProvider;
import net.brasaro.go.dayview.util2.PlaceDetailDataProvider;

public final class InspirationFeedInteractorFactory implements Factory<FeedProviders> {
  private final InspirationFeedModule module;

  private final Provider<CompositeInspirationFeedRepository> remoteRepositoryProvider;

  private final Provider<TrendingDestinationsRepository> localSourceProvider;

  private final Provider<PlaceDetailDataProvider> itemFormatterProvider;

  private final Provider<InspirationFeedDataProvider> emptyStateProvider;

  private final Provider<InspirationFeedFragmentBundle> bundleProvider;

  public InspirationFeedInteractorFactory(InspirationFeedModule module,
      Provider<CompositeInspirationFeedRepository> remoteRepositoryProvider,
      Provider<TrendingDestinationsRepository> localSourceProvider,
      Provider<PlaceDetailDataProvider> itemFormatterProvider,
      Provider<InspirationFeedDataProvider> emptyStateProvider,
      Provider<InspirationFeedFragmentBundle> bundleProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localSourceProvider = localSourceProvider;
    this.itemFormatterProvider = itemFormatterProvider;
    this.emptyStateProvider = emptyStateProvider;
    this.bundleProvider = bundleProvider;
  }

  /**
   * Takes Providers so the module decides when, how often or whether to resolve them; for example,
   * if the module never calls get() on the item-formatter provider, no PlaceDetailDataProvider is
   * obtained through it for this call.
   */
  public static FeedProviders provideInspirationFeedInteractor(
      InspirationFeedModule module, Provider<CompositeInspirationFeedRepository> remoteRepository,
      Provider<TrendingDestinationsRepository> localSource,
      Provider<PlaceDetailDataProvider> itemFormatter,
      Provider<InspirationFeedDataProvider> emptyState,
      InspirationFeedFragmentBundle inspirationFeedFragmentBundle) {
    FeedProviders presenter = module.provideFeedPresenter(remoteRepository, localSource, itemFormatter, emptyState, inspirationFeedFragmentBundle);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  @Override
  public FeedProviders get() {
    // The bundle is resolved here, before the module runs, so a failure while building the bundle
    // surfaces from this get() whatever the module would have done with it.
    return provideInspirationFeedInteractor(module, remoteRepositoryProvider, localSourceProvider, itemFormatterProvider, emptyStateProvider, bundleProvider.get());
  }
}
