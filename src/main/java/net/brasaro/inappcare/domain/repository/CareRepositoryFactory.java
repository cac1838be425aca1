/*
 * Builds a BwsSelfServiceRepositoryImpl from a LazyBwsSelfServiceApi and an
 * ACGConfigurationRepository. get() resolves both providers and hands the results to
 * provideBwsSelfServiceRepository, which calls the constructor with the API first. create only
 * wraps the providers and resolves nothing until get() runs.
 */
package net.brasaro.inappcare.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.inappcare.data.network.LazyBwsSelfServiceApi;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class CareRepositoryFactory
    implements Factory<BwsSelfServiceRepository.BwsSelfServiceRepositoryImpl> {
  private final Provider<LazyBwsSelfServiceApi> apiProvider;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public CareRepositoryFactory(
      Provider<LazyBwsSelfServiceApi> apiProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public BwsSelfServiceRepository.BwsSelfServiceRepositoryImpl get() {
    // Java evaluates arguments left to right, so the API provider is asked before the
    // configuration provider.
    return provideBwsSelfServiceRepository(
        apiProvider.get(), configRepositoryProvider.get());
  }

  public static CareRepositoryFactory create(
      Provider<LazyBwsSelfServiceApi> apiProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    return new CareRepositoryFactory(apiProvider, configRepositoryProvider);
  }

  /**
   * The parameter order matches the constructor, and the two types differ, so swapping them would
   * not compile.
   */
  public static BwsSelfServiceRepository.BwsSelfServiceRepositoryImpl provideBwsSelfServiceRepository(
      LazyBwsSelfServiceApi api, ACGConfigurationRepository configRepository) {
    return new BwsSelfServiceRepository.BwsSelfServiceRepositoryImpl(api, configRepository);
  }
}
