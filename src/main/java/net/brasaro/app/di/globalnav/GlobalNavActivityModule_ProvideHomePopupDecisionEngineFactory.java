/*
 * Dagger factory for the home popup decision engine binding. It keeps the module and one provider
 * per dependency, and on each get it resolves all five dependencies and calls the module's
 * provideHomePopupDecisionEngine with them. Nothing is cached, so each get builds a fresh engine,
 * and the module's skip flag decides its servants every time. A null from the module becomes a
 * NullPointerException before it reaches the caller.
 */
package net.brasaro.app.di.globalnav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.MigrationPopupServant;
import net.brasaro.go.home.domain.HomePopupDecisionEngine;
import net.brasaro.go.onboarding.domain.GDPROptInPopupServant;
import net.brasaro.go.onboarding.domain.OnboardingHomePopupServant;
import net.brasaro.go.platform.apprating.UserFeedbackManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class GlobalNavActivityModule_ProvideHomePopupDecisionEngineFactory implements Factory<HomePopupDecisionEngine> {
  /**
   * The module instance carries the skip flag that decides whether the engine gets any servants.
   */
  private final GlobalNavActivityModule module;

  private final Provider<UserFeedbackManager> userFeedbackManagerProvider;

  private final Provider<OnboardingHomePopupServant> onboardingHomePopupServantProvider;

  private final Provider<MigrationPopupServant> migrationPopupServantProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<GDPROptInPopupServant> gdprOptInServantProvider;

  public GlobalNavActivityModule_ProvideHomePopupDecisionEngineFactory(
      GlobalNavActivityModule module,
      Provider<UserFeedbackManager> userFeedbackManagerProvider,
      Provider<OnboardingHomePopupServant> onboardingHomePopupServantProvider,
      Provider<MigrationPopupServant> migrationPopupServantProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<GDPROptInPopupServant> gdprOptInServantProvider) {
    this.module = module;
    this.userFeedbackManagerProvider = userFeedbackManagerProvider;
    this.onboardingHomePopupServantProvider = onboardingHomePopupServantProvider;
    this.migrationPopupServantProvider = migrationPopupServantProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.gdprOptInServantProvider = gdprOptInServantProvider;
  }

  @Override
  public HomePopupDecisionEngine get() {
    // Delegates to the static provideInstance, which is the same path a caller without a factory
    // instance can use.
    return provideInstance(
        module,
        userFeedbackManagerProvider,
        onboardingHomePopupServantProvider,
        migrationPopupServantProvider,
        acgConfigurationRepositoryProvider,
        gdprOptInServantProvider);
  }

  public static HomePopupDecisionEngine provideInstance(
      GlobalNavActivityModule module,
      Provider<UserFeedbackManager> userFeedbackManagerProvider,
      Provider<OnboardingHomePopupServant> onboardingHomePopupServantProvider,
      Provider<MigrationPopupServant> migrationPopupServantProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<GDPROptInPopupServant> gdprOptInServantProvider) {
    // All five providers are resolved in argument order before the module runs, even when skip
    // mode leaves the servants and the repository unused, so a failing provider fails the call in
    // either mode.
    return proxyProvideHomePopupDecisionEngine(
        module,
        userFeedbackManagerProvider.get(),
        onboardingHomePopupServantProvider.get(),
        migrationPopupServantProvider.get(),
        acgConfigurationRepositoryProvider.get(),
        gdprOptInServantProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static GlobalNavActivityModule_ProvideHomePopupDecisionEngineFactory create(
      GlobalNavActivityModule module,
      Provider<UserFeedbackManager> userFeedbackManagerProvider,
      Provider<OnboardingHomePopupServant> onboardingHomePopupServantProvider,
      Provider<MigrationPopupServant> migrationPopupServantProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<GDPROptInPopupServant> gdprOptInServantProvider) {
    return new GlobalNavActivityModule_ProvideHomePopupDecisionEngineFactory(
        module,
        userFeedbackManagerProvider,
        onboardingHomePopupServantProvider,
        migrationPopupServantProvider,
        acgConfigurationRepositoryProvider,
        gdprOptInServantProvider);
  }

  /**
   * The arguments are passed to the module method in the order that method declares them.
   */
  public static HomePopupDecisionEngine proxyProvideHomePopupDecisionEngine(
      GlobalNavActivityModule instance,
      UserFeedbackManager userFeedbackManager,
      OnboardingHomePopupServant onboardingServant,
      MigrationPopupServant migrationServant,
      ACGConfigurationRepository acgConfigurationRepository,
      GDPROptInPopupServant gdprServant) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null; otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideHomePopupDecisionEngine(
          userFeedbackManager, onboardingServant, migrationServant, acgConfigurationRepository, gdprServant),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
