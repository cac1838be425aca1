/*
 * Dagger Factory that builds a new ACGTweakEnabledInteractor on every get() from an
 * ACGConfigurationRepository resolved through the stored provider. provideInstance resolves the
 * provider before construction.
 */
package net.brasaro.shell.acg.tweak;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class ACGTweakEnabledInteractor_Factory
    implements Factory<ACGTweakEnabledInteractor> {
  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public ACGTweakEnabledInteractor_Factory(
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public ACGTweakEnabledInteractor get() {
    return provideInstance(acgConfigurationRepositoryProvider);
  }

  public static ACGTweakEnabledInteractor provideInstance(
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new ACGTweakEnabledInteractor(acgConfigurationRepositoryProvider.get());
  }

  public static ACGTweakEnabledInteractor_Factory create(
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new ACGTweakEnabledInteractor_Factory(acgConfigurationRepositoryProvider);
  }

  /**
   * Builds the interactor from an already resolved repository without going through any provider,
   * for callers that hold the repository themselves.
   */
  public static ACGTweakEnabledInteractor newACGTweakEnabledInteractor(
      ACGConfigurationRepository acgConfigurationRepository) {
    return new ACGTweakEnabledInteractor(acgConfigurationRepository);
  }
}
