/*
 * Dagger factory that builds a new GlobalNavTabOrder from the configuration repository on every
 * get; nothing is cached, so one shared instance needs a wrapper such as DoubleCheck.
 */
package net.brasaro.shell.navigation.globalnav.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class RepositoryProviderFactory implements Factory<GlobalNavTabOrder> {
  private final Provider<ACGConfigurationRepository> repositoryProvider;

  public RepositoryProviderFactory(Provider<ACGConfigurationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryProviderFactory create(
      Provider<ACGConfigurationRepository> repositoryProvider) {
    return new RepositoryProviderFactory(repositoryProvider);
  }

  /**
   * Static path for building one directly from a repository, without a provider.
   */
  public static GlobalNavTabOrder newInstance(ACGConfigurationRepository repository) {
    return new GlobalNavTabOrder(repository);
  }

  @Override
  public GlobalNavTabOrder get() {
    return newInstance(repositoryProvider.get());
  }
}
