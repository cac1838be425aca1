/*
 * Exposes a BaseACGConfigurationRepository under the ACGConfigurationRepository type.
 * provideAcgConfigurationRepository first passes the object to ACGComponent.bindRepository without
 * using any result, then returns that same object cast to the interface.
 */
package net.brasaro.shell.acg.di;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;

public final class AcgConfigurationRepositoryFactory implements dagger.internal.Factory<ACGConfigurationRepository> {
  private final ACGComponent module;
  private final Provider<BaseACGConfigurationRepository> repositoryProvider;

  public AcgConfigurationRepositoryFactory(ACGComponent module, Provider<BaseACGConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ACGConfigurationRepository get() {
    return provideAcgConfigurationRepository(module, repositoryProvider.get());
  }

  public static AcgConfigurationRepositoryFactory create(ACGComponent module, Provider<BaseACGConfigurationRepository> repositoryProvider) {
    return new AcgConfigurationRepositoryFactory(module, repositoryProvider);
  }

  public static ACGConfigurationRepository provideAcgConfigurationRepository(ACGComponent instance, BaseACGConfigurationRepository repository) {
      // bindRepository runs before the null check, so it receives the repository even when that
      // value is null.
      instance.bindRepository(repository);
      // The cast throws ClassCastException if the object does not implement
      // ACGConfigurationRepository. A null passes the cast and then fails the not-null check.
      return (ACGConfigurationRepository) dagger.internal.Preconditions.checkNotNullFromProvides(repository);
  }
}
