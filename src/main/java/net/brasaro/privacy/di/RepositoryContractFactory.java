/*
 * Dagger factory that exposes a PrivacyPolicyAcceptanceRepository under the
 * PrivacyOptimizationStore type. provideContract passes the repository to the module, checks that
 * it is non-null and returns the same object cast to the store interface. ConsentFactory exposes
 * the same repository type as PrivacyPolicyReset instead.
 */
package net.brasaro.privacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.privacy.contract.PrivacyOptimizationStore;
import net.brasaro.privacy.repository.PrivacyPolicyAcceptanceRepository;

public final class RepositoryContractFactory implements Factory<PrivacyOptimizationStore> {
  private final Provider<PrivacyPolicyAcceptanceRepository> storeProvider;

  public RepositoryContractFactory(Provider<PrivacyPolicyAcceptanceRepository> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static RepositoryContractFactory create(
      Provider<PrivacyPolicyAcceptanceRepository> storeProvider) {
    return new RepositoryContractFactory(storeProvider);
  }

  // The module binds the given instance itself.
  public static PrivacyOptimizationStore provideContract(PrivacyPolicyAcceptanceRepository store) {
    PrivacyModule.INSTANCE.providePrivacyPolicyRepository(store);
    // Checks the input repository, so a null from the provider throws here.
    Preconditions.checkNotNullFromProvides(store);
    // Same instance in and out; only the static type changes.
    return (PrivacyOptimizationStore) store;
  }

  @Override
  public PrivacyOptimizationStore get() {
    return provideContract(storeProvider.get());
  }
}
