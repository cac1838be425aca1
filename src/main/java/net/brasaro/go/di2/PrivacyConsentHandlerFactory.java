/*
 * Supplies a PrivacyPolicyStartupCheck to Dagger. get() takes a PrivacyRepository from the stored
 * provider and hands it, with the AppModule, to the static providePrivacyConsentHandler. That
 * method returns the result of the module's provideTermsHelper after a non-null check.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.startupchecks.PrivacyPolicyStartupCheck;
import net.brasaro.privacy.contract.PrivacyRepository;

public final class PrivacyConsentHandlerFactory implements Factory<PrivacyPolicyStartupCheck> {
  private final AppModule module;

  private final Provider<PrivacyRepository> repositoryProvider;

  public PrivacyConsentHandlerFactory(AppModule module,
      Provider<PrivacyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static PrivacyConsentHandlerFactory create(AppModule module,
      Provider<PrivacyRepository> repositoryProvider) {
    return new PrivacyConsentHandlerFactory(module, repositoryProvider);
  }

  public static PrivacyPolicyStartupCheck providePrivacyConsentHandler(AppModule instance,
      PrivacyRepository privacyRepository) {
    // checkNotNullFromProvides throws if provideTermsHelper returns null, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsHelper(privacyRepository));
  }

  @Override
  public PrivacyPolicyStartupCheck get() {
    // A repository is fetched from the provider on every call.
    return providePrivacyConsentHandler(module, repositoryProvider.get());
  }
}
