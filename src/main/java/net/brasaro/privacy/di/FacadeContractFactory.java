/*
 * Dagger factory that exposes a PrivacySettingsRepository under the PrivacySettingsStore type.
 * provideContract passes the repository to the module, checks that it is non-null and returns the
 * same object cast to the store interface. No new object is made; each get returns whatever the
 * provider gives.
 */
package net.brasaro.privacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.privacy.contract.PrivacySettingsStore;
import net.brasaro.privacy.repository.PrivacySettingsRepository;

public final class FacadeContractFactory implements Factory<PrivacySettingsStore> {
  private final Provider<PrivacySettingsRepository> facadeProvider;

  public FacadeContractFactory(Provider<PrivacySettingsRepository> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static FacadeContractFactory create(
      Provider<PrivacySettingsRepository> facadeProvider) {
    return new FacadeContractFactory(facadeProvider);
  }

  // The module binds the given instance itself.
  public static PrivacySettingsStore provideContract(PrivacySettingsRepository facade) {
    PrivacyModule.INSTANCE.providePrivacySettingsRepository(facade);
    // Checks the input itself, so a null repository from the provider throws here.
    Preconditions.checkNotNullFromProvides(facade);
    // The returned store is the same instance as the repository passed in.
    return (PrivacySettingsStore) facade;
  }

  @Override
  public PrivacySettingsStore get() {
    return provideContract(facadeProvider.get());
  }
}
