/*
 * Produces a ProxyNetworkGeneralInspirationFeedRepository from the V2 and V3 general
 * inspiration-feed repositories plus ExploreExperiments, through the module's
 * provideProxyInspirationFeedRepository. provideInstance resolves all three providers before the
 * module runs. As a result, both repository versions are created or fetched on every request,
 * whatever the module does with them. The module's result is rejected if it is null.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.inspirationfeeds.repository.network.NetworkGeneralInspirationFeedV2Repository;
import net.brasaro.app.data.inspirationfeeds.repository.network.NetworkGeneralInspirationFeedV3Repository;
import net.brasaro.app.data.inspirationfeeds.repository.network.ProxyNetworkGeneralInspirationFeedRepository;
import net.brasaro.app.domain.explorehome.repository.ExploreExperiments;

public final class InspirationFeedFragmentModule_ProvideProxyInspirationFeedRepositoryFactory implements Factory<ProxyNetworkGeneralInspirationFeedRepository> {
  private final InspirationFeedFragmentModule module;

  /**
   * Supplies the V2 repository, whose binding in this package comes from the
   * ProvideNetworkInspirationFeedV2Repository factory type.
   */
  private final Provider<NetworkGeneralInspirationFeedV2Repository> networkGeneralInspirationFeedV2RepositoryProvider;

  /**
   * Supplies the V3 repository. It is resolved alongside V2, so a failure building either one
   * fails the whole proxy.
   */
  private final Provider<NetworkGeneralInspirationFeedV3Repository> networkGeneralInspirationFeedV3RepositoryProvider;

  /**
   * Resolved once per request and passed unchanged to the module together with both repositories.
   */
  private final Provider<ExploreExperiments> exploreExperimentsProvider;

  public InspirationFeedFragmentModule_ProvideProxyInspirationFeedRepositoryFactory(
      InspirationFeedFragmentModule module,
      Provider<NetworkGeneralInspirationFeedV2Repository> networkGeneralInspirationFeedV2RepositoryProvider,
      Provider<NetworkGeneralInspirationFeedV3Repository> networkGeneralInspirationFeedV3RepositoryProvider,
      Provider<ExploreExperiments> exploreExperimentsProvider) {
    this.module = module;
    this.networkGeneralInspirationFeedV2RepositoryProvider = networkGeneralInspirationFeedV2RepositoryProvider;
    this.networkGeneralInspirationFeedV3RepositoryProvider = networkGeneralInspirationFeedV3RepositoryProvider;
    this.exploreExperimentsProvider = exploreExperimentsProvider;
  }

  /**
   * Each call builds a new proxy from freshly resolved dependencies, with nothing kept in this
   * class.
   */
  @Override
  public ProxyNetworkGeneralInspirationFeedRepository get() {
    return provideInstance(module, networkGeneralInspirationFeedV2RepositoryProvider, networkGeneralInspirationFeedV3RepositoryProvider, exploreExperimentsProvider);
  }

  public static ProxyNetworkGeneralInspirationFeedRepository provideInstance(
      InspirationFeedFragmentModule module,
      Provider<NetworkGeneralInspirationFeedV2Repository> networkGeneralInspirationFeedV2RepositoryProvider,
      Provider<NetworkGeneralInspirationFeedV3Repository> networkGeneralInspirationFeedV3RepositoryProvider,
      Provider<ExploreExperiments> exploreExperimentsProvider) {
    // The order is V2, then V3, then experiments. If the V2 provider throws, V3 and
    // ExploreExperiments are never requested.
    return proxyProvideProxyInspirationFeedRepository(module, networkGeneralInspirationFeedV2RepositoryProvider.get(), networkGeneralInspirationFeedV3RepositoryProvider.get(), exploreExperimentsProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideProxyInspirationFeedRepositoryFactory create(
      InspirationFeedFragmentModule module,
      Provider<NetworkGeneralInspirationFeedV2Repository> networkGeneralInspirationFeedV2RepositoryProvider,
      Provider<NetworkGeneralInspirationFeedV3Repository> networkGeneralInspirationFeedV3RepositoryProvider,
      Provider<ExploreExperiments> exploreExperimentsProvider) {
    // Stores the module and providers only, so the repositories are not touched until get() is
    // called.
    return new InspirationFeedFragmentModule_ProvideProxyInspirationFeedRepositoryFactory(module, networkGeneralInspirationFeedV2RepositoryProvider, networkGeneralInspirationFeedV3RepositoryProvider, exploreExperimentsProvider);
  }

  public static ProxyNetworkGeneralInspirationFeedRepository proxyProvideProxyInspirationFeedRepository(
      InspirationFeedFragmentModule instance,
      NetworkGeneralInspirationFeedV2Repository networkGeneralInspirationFeedV2Repository,
      NetworkGeneralInspirationFeedV3Repository networkGeneralInspirationFeedV3Repository,
      ExploreExperiments exploreExperiments) {
    // A null proxy from the module throws NullPointerException with this message instead of being
    // handed to injection sites.
    return Preconditions.checkNotNull(instance.provideProxyInspirationFeedRepository(networkGeneralInspirationFeedV2Repository, networkGeneralInspirationFeedV3Repository, exploreExperiments), "Cannot return null from a non-@Nullable @Provides method");
  }
}
