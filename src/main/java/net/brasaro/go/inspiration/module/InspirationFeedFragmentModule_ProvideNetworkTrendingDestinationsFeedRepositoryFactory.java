/*
 * Builds a NetworkTrendingDestinationsFeedRepository from a base URL string, an
 * InspirationFeedService and a DTO-to-model mapper, using the module's
 * provideNetworkTrendingDestinationsFeedRepository. get() resolves the three providers and passes
 * the values to the module method, then rejects a null result.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.inspirationfeeds.model.mapper.InspirationFeedResultDTOToModelMapper;
import net.brasaro.app.data.inspirationfeeds.repository.network.NetworkTrendingDestinationsFeedRepository;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService;

public final class InspirationFeedFragmentModule_ProvideNetworkTrendingDestinationsFeedRepositoryFactory implements Factory<NetworkTrendingDestinationsFeedRepository> {
  private final InspirationFeedFragmentModule module;

  /**
   * The base URL arrives as a Provider<String>. Its value is read again on every get() and passed
   * unchanged to the module.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<InspirationFeedService> serviceProvider;

  private final Provider<InspirationFeedResultDTOToModelMapper> mapperProvider;

  public InspirationFeedFragmentModule_ProvideNetworkTrendingDestinationsFeedRepositoryFactory(
      InspirationFeedFragmentModule module, Provider<String> baseUrlProvider,
      Provider<InspirationFeedService> serviceProvider,
      Provider<InspirationFeedResultDTOToModelMapper> mapperProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NetworkTrendingDestinationsFeedRepository get() {
    // The repository is not cached, so two calls may yield two repositories, each built from
    // whatever the providers return at that moment.
    return provideInstance(module, baseUrlProvider, serviceProvider, mapperProvider);
  }

  public static NetworkTrendingDestinationsFeedRepository provideInstance(
      InspirationFeedFragmentModule module, Provider<String> baseUrlProvider,
      Provider<InspirationFeedService> serviceProvider,
      Provider<InspirationFeedResultDTOToModelMapper> mapperProvider) {
    // Resolves the providers in the order base URL, service, mapper. An exception from one stops
    // the rest and skips the module call.
    return proxyProvideNetworkTrendingDestinationsFeedRepository(module, baseUrlProvider.get(), serviceProvider.get(), mapperProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideNetworkTrendingDestinationsFeedRepositoryFactory create(
      InspirationFeedFragmentModule module, Provider<String> baseUrlProvider,
      Provider<InspirationFeedService> serviceProvider,
      Provider<InspirationFeedResultDTOToModelMapper> mapperProvider) {
    return new InspirationFeedFragmentModule_ProvideNetworkTrendingDestinationsFeedRepositoryFactory(module, baseUrlProvider, serviceProvider, mapperProvider);
  }

  public static NetworkTrendingDestinationsFeedRepository proxyProvideNetworkTrendingDestinationsFeedRepository(
      InspirationFeedFragmentModule instance, String baseUrl, InspirationFeedService service,
      InspirationFeedResultDTOToModelMapper mapper) {
    // A null repository from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideNetworkTrendingDestinationsFeedRepository(baseUrl, service, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
