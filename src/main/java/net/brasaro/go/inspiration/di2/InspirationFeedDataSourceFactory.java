/*
 * Builds the TrendingDestinationsRepository binding by passing a base URL String, an
 * InspirationFeedService, an InspirationFeedMapper and the fragment bundle to the module's
 * provideFeedRemoteSource. The four providers are stored as given and resolved only inside get(),
 * so each get() call pulls values from them and asks the module for a new repository; nothing is
 * cached here. A null from the module ends in a NullPointerException and is not handed on.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.inspirationfeeds.model.mapping.InspirationFeedMapper;
import net.brasaro.app.data.inspirationfeeds.repository.network.TrendingDestinationsRepository;
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService;

public final class InspirationFeedDataSourceFactory
        implements Factory<TrendingDestinationsRepository> {
  private final InspirationFeedModule module;

  /**
   * Its value reaches the module as the baseUrl argument; this class does not inspect or change
   * the String.
   */
  private final Provider<String> stringProvider;

  private final Provider<InspirationFeedService> serviceProvider;

  private final Provider<InspirationFeedMapper> mapperProvider;

  private final Provider<InspirationFeedFragmentBundle> bundleProvider;

  public InspirationFeedDataSourceFactory(InspirationFeedModule module,
      Provider<String> stringProvider, Provider<InspirationFeedService> serviceProvider,
      Provider<InspirationFeedMapper> mapperProvider,
      Provider<InspirationFeedFragmentBundle> bundleProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.bundleProvider = bundleProvider;
  }

  public static InspirationFeedDataSourceFactory create(InspirationFeedModule module,
      Provider<String> stringProvider, Provider<InspirationFeedService> serviceProvider,
      Provider<InspirationFeedMapper> mapperProvider,
      Provider<InspirationFeedFragmentBundle> bundleProvider) {
    return new InspirationFeedDataSourceFactory(module, stringProvider, serviceProvider, mapperProvider, bundleProvider);
  }

  public static TrendingDestinationsRepository provideInspirationFeedDataSource(
      InspirationFeedModule module, String baseUrl, InspirationFeedService service,
      InspirationFeedMapper mapper, InspirationFeedFragmentBundle bundle) {
    TrendingDestinationsRepository feedRemoteSource = module.provideFeedRemoteSource(baseUrl, service, mapper, bundle);
    Preconditions.checkNotNullFromProvides(feedRemoteSource);
    return feedRemoteSource;
  }

  @Override
  public TrendingDestinationsRepository get() {
    // Arguments are evaluated left to right, so the string provider is resolved first and the
    // bundle last; if one of them throws, the later providers are not asked.
    return provideInspirationFeedDataSource(module, stringProvider.get(), serviceProvider.get(), mapperProvider.get(), bundleProvider.get());
  }
}
