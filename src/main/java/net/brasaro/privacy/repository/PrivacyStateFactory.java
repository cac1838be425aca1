/*
 * Dagger factory that builds a new PrivacyPolicyAcceptanceRepository from Boolean and String
 * storages and two AppVersion values on each get. Each of the four providers is read once per get
 * and passed in constructor order.
 */
package net.brasaro.privacy.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.privacy.version.AppVersion;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class PrivacyStateFactory implements Factory<PrivacyPolicyAcceptanceRepository> {
  private final Provider<Storage<Boolean>> booleanStorageProvider;

  private final Provider<Storage<String>> stringStorageProvider;

  /**
   * Passed third, before policyProvider. Both have the same type, so swapping them would still
   * compile but would hand the repository its versions in the wrong places.
   */
  private final Provider<AppVersion> consentProvider;

  private final Provider<AppVersion> policyProvider;

  public PrivacyStateFactory(Provider<Storage<Boolean>> booleanStorageProvider,
      Provider<Storage<String>> stringStorageProvider, Provider<AppVersion> consentProvider,
      Provider<AppVersion> policyProvider) {
    this.booleanStorageProvider = booleanStorageProvider;
    this.stringStorageProvider = stringStorageProvider;
    this.consentProvider = consentProvider;
    this.policyProvider = policyProvider;
  }

  public static PrivacyStateFactory create(Provider<Storage<Boolean>> booleanStorageProvider,
      Provider<Storage<String>> stringStorageProvider, Provider<AppVersion> consentProvider,
      Provider<AppVersion> policyProvider) {
    return new PrivacyStateFactory(booleanStorageProvider, stringStorageProvider, consentProvider, policyProvider);
  }

  /**
   * The argument order must match the repository constructor: Boolean storage, String storage,
   * then the consent version and the policy version.
   */
  public static PrivacyPolicyAcceptanceRepository provideState(Storage<Boolean> booleanStorage,
      Storage<String> stringStorage, AppVersion consent, AppVersion policy) {
    return new PrivacyPolicyAcceptanceRepository(booleanStorage, stringStorage, consent, policy);
  }

  @Override
  public PrivacyPolicyAcceptanceRepository get() {
    return provideState(booleanStorageProvider.get(), stringStorageProvider.get(), consentProvider.get(), policyProvider.get());
  }
}
