/*
 * Builds a FirebaseAnalyticsConfigurator from three dependencies: the ACG configuration
 * repository, the Firebase analytics wrapper and the privacy repository. Each get() resolves them
 * from their providers in that order. It then passes them to the module's
 * provideFirebaseAnalyticsConfigurator$shell_release method, so this factory asks the module again
 * on every call and keeps nothing between calls. checkNotNullFromProvides turns a null
 * configurator from the module into an exception.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.firebase.FirebaseAnalyticsConfigurator;
import net.brasaro.shell.coreanalytics.firebase.FirebaseAnalyticsWrapper;

public final class ShellCoreAnalyticsAppModule_ProvideFirebaseAnalyticsConfigurator$shell_releaseFactory implements Factory<FirebaseAnalyticsConfigurator> {
  private final ShellCoreAnalyticsAppModule module;

  /**
   * Source of the ACG configuration repository, the first argument handed to the module.
   */
  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * The FirebaseAnalyticsWrapper here is the same type that the ProvideFirebaseAnalyticsWrapper
   * factory produces from a Context.
   */
  private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  /**
   * Source of the privacy repository, which is passed last to the module method.
   */
  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  public ShellCoreAnalyticsAppModule_ProvideFirebaseAnalyticsConfigurator$shell_releaseFactory(
      ShellCoreAnalyticsAppModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      Provider<PrivacyRepository> privacyRepositoryProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
    this.privacyRepositoryProvider = privacyRepositoryProvider;
  }

  @Override
  public FirebaseAnalyticsConfigurator get() {
    return provideFirebaseAnalyticsConfigurator$shell_release(module, acgConfigurationRepositoryProvider.get(), firebaseAnalyticsWrapperProvider.get(), privacyRepositoryProvider.get());
  }

  public static ShellCoreAnalyticsAppModule_ProvideFirebaseAnalyticsConfigurator$shell_releaseFactory create(
      ShellCoreAnalyticsAppModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      Provider<PrivacyRepository> privacyRepositoryProvider) {
    return new ShellCoreAnalyticsAppModule_ProvideFirebaseAnalyticsConfigurator$shell_releaseFactory(module, acgConfigurationRepositoryProvider, firebaseAnalyticsWrapperProvider, privacyRepositoryProvider);
  }

  /**
   * The static form lets a caller with already resolved arguments call the module directly; the
   * argument order must match the module method's parameters.
   */
  public static FirebaseAnalyticsConfigurator provideFirebaseAnalyticsConfigurator$shell_release(
      ShellCoreAnalyticsAppModule instance,
      ACGConfigurationRepository acgConfigurationRepository,
      FirebaseAnalyticsWrapper firebaseAnalyticsWrapper, PrivacyRepository privacyRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsConfigurator$shell_release(acgConfigurationRepository, firebaseAnalyticsWrapper, privacyRepository));
  }
}
