/*
 * Builds a new PaymentsMapperHelper around the culture preferences repository on every get().
 * Unlike the payments factories it has no module and calls the constructor directly. There is no
 * null check, since a constructor cannot return null.
 */
package net.brasaro.payments.localization;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class LocalizedCultureFactory implements Factory<PaymentsMapperHelper> {
  private final Provider<CulturePreferencesRepository> repositoryProvider;

  public LocalizedCultureFactory(Provider<CulturePreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentsMapperHelper get() {
    return newLocalizedCulture(repositoryProvider.get());
  }

  public static LocalizedCultureFactory create(Provider<CulturePreferencesRepository> repositoryProvider) {
    return new LocalizedCultureFactory(repositoryProvider);
  }

  /**
   * The method is static so callers can build the helper without a factory instance. It passes the
   * given repository straight to the constructor.
   */
  public static PaymentsMapperHelper newLocalizedCulture(CulturePreferencesRepository repository) {
    return new PaymentsMapperHelper(repository);
  }
}
