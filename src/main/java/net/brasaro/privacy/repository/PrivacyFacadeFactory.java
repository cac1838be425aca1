/*
 * Dagger factory that builds a new PrivacySettingsRepository around a PrivacySettingsStorage on
 * each get. FacadeContractFactory then exposes that repository as PrivacySettingsStore.
 */
package net.brasaro.privacy.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.privacy.settings.storage.PrivacySettingsStorage;

public final class PrivacyFacadeFactory implements Factory<PrivacySettingsRepository> {
  private final Provider<PrivacySettingsStorage> prefsProvider;

  public PrivacyFacadeFactory(Provider<PrivacySettingsStorage> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static PrivacyFacadeFactory create(Provider<PrivacySettingsStorage> prefsProvider) {
    return new PrivacyFacadeFactory(prefsProvider);
  }

  /**
   * Calls the constructor directly with the given storage and does no null check.
   */
  public static PrivacySettingsRepository provideFacade(PrivacySettingsStorage contract) {
    return new PrivacySettingsRepository(contract);
  }

  @Override
  public PrivacySettingsRepository get() {
    return provideFacade(prefsProvider.get());
  }
}
