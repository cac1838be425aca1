/*
 * Dagger factory that builds a new PrivacyRepositoryImpl from a PrivacyOptimizationStore and a
 * PrivacySettingsStore on every get. It reads the two providers in constructor order.
 * RepositoryContractFactory and FacadeContractFactory provide those types, and RepositoryFactory
 * exposes the result as PrivacyRepository.
 */
package net.brasaro.privacy.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.privacy.contract.PrivacyOptimizationStore;
import net.brasaro.privacy.contract.PrivacySettingsStore;

public final class PrivacyConfigFactory implements Factory<PrivacyRepositoryImpl> {
  private final Provider<PrivacyOptimizationStore> repositoryProvider;

  private final Provider<PrivacySettingsStore> contractProvider;

  public PrivacyConfigFactory(Provider<PrivacyOptimizationStore> repositoryProvider,
      Provider<PrivacySettingsStore> contractProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contractProvider = contractProvider;
  }

  public static PrivacyConfigFactory create(Provider<PrivacyOptimizationStore> repositoryProvider,
      Provider<PrivacySettingsStore> contractProvider) {
    return new PrivacyConfigFactory(repositoryProvider, contractProvider);
  }

  /**
   * Calls the constructor directly, with no module method and no null check, so whatever the
   * providers return is passed straight in.
   */
  public static PrivacyRepositoryImpl provideConfig(PrivacyOptimizationStore repository,
      PrivacySettingsStore contract) {
    return new PrivacyRepositoryImpl(repository, contract);
  }

  @Override
  public PrivacyRepositoryImpl get() {
    // Each call builds a fresh implementation; any sharing depends on how the binding is scoped.
    return provideConfig(repositoryProvider.get(), contractProvider.get());
  }
}
