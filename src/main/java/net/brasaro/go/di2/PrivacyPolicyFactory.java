/*
 * Builds a PrivacyConsentStartupCheck by resolving a PrivacyRepository on each get() and passing
 * it to AppModule.providePrivacyPolicyHelper, which wraps it in a new check.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.startupchecks.PrivacyConsentStartupCheck;
import net.brasaro.privacy.contract.PrivacyRepository;

public final class PrivacyPolicyFactory implements Factory<PrivacyConsentStartupCheck> {
  private final AppModule module;

  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  public PrivacyPolicyFactory(AppModule module, Provider<PrivacyRepository> privacyRepositoryProvider) {
    this.module = module;
    this.privacyRepositoryProvider = privacyRepositoryProvider;
  }

  @Override
  public PrivacyConsentStartupCheck get() {
    return proxyProvidePrivacyPolicyHelper(module, privacyRepositoryProvider.get());
  }

  public static PrivacyPolicyFactory create(AppModule module, Provider<PrivacyRepository> privacyRepositoryProvider) {
    return new PrivacyPolicyFactory(module, privacyRepositoryProvider);
  }

  public static PrivacyConsentStartupCheck proxyProvidePrivacyPolicyHelper(AppModule instance,
      PrivacyRepository privacyRepository) {
    // Each call creates a separate check object through the module, and a null return would raise
    // a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyPolicyHelper(privacyRepository));
  }
}
