/*
 * Gives Dagger a NavigationHandler by resolving seven providers and passing the values to
 * AppModule.provideGlobalNavItems. get() is the only place the providers are called. The static
 * provideGlobalNavItems takes already-resolved values in the same order and only adds a null check
 * on the module's result. Apart from the module and providers captured at construction, the
 * factory holds no state. One factory can therefore serve repeated get() calls, each of which
 * resolves every provider anew and asks the module for a new handler.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.feedback.dialog.FeedbackManager;
import net.brasaro.go.startupchecks.GoogleYoloStartupCheck;
import net.brasaro.go.startupchecks.PrivacyConsentStartupCheck;
import net.brasaro.go.startupchecks.PrivacyPolicyStartupCheck;
import net.brasaro.go.startupchecks.ReloginStartupCheck;
import net.brasaro.login.features.LoginFeatureFlags;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.navigation.globalnav.activity.handlers.NavigationHandler;

/**
 * Assembles the NavigationHandler from seven dependencies. Four are startup checks:
 * relogin, privacy consent, privacy policy and Google YOLO. The others are the feedback manager,
 * login feature flags and the configuration repository.
 */
public final class GlobalNavActivityHandlerFactory implements Factory<NavigationHandler> {
  /**
   * Module whose provideGlobalNavItems method builds the handler. The static method of the same
   * name below only wraps that call.
   */
  private final AppModule module;

  private final Provider<FeedbackManager> feedbackManagerProvider;

  private final Provider<ReloginStartupCheck> reloginStartupCheckProvider;

  private final Provider<PrivacyConsentStartupCheck> privacyConsentStartupCheckProvider;

  private final Provider<LoginFeatureFlags> loginFeatureFlagsProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<PrivacyPolicyStartupCheck> privacyPolicyStartupCheckProvider;

  private final Provider<GoogleYoloStartupCheck> googleYoloStartupCheckProvider;

  /**
   * The parameter order, with the feedback manager first and the Google YOLO check last, is also
   * used by get(), create and the static provide method. A new dependency must be added at the
   * same position in all four.
   */
  public GlobalNavActivityHandlerFactory(AppModule module,
      Provider<FeedbackManager> feedbackManagerProvider, Provider<ReloginStartupCheck> reloginStartupCheckProvider,
      Provider<PrivacyConsentStartupCheck> privacyConsentStartupCheckProvider,
      Provider<LoginFeatureFlags> loginFeatureFlagsProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<PrivacyPolicyStartupCheck> privacyPolicyStartupCheckProvider,
      Provider<GoogleYoloStartupCheck> googleYoloStartupCheckProvider) {
    this.module = module;
    this.feedbackManagerProvider = feedbackManagerProvider;
    this.reloginStartupCheckProvider = reloginStartupCheckProvider;
    this.privacyConsentStartupCheckProvider = privacyConsentStartupCheckProvider;
    this.loginFeatureFlagsProvider = loginFeatureFlagsProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.privacyPolicyStartupCheckProvider = privacyPolicyStartupCheckProvider;
    this.googleYoloStartupCheckProvider = googleYoloStartupCheckProvider;
  }

  @Override
  public NavigationHandler get() {
    // All seven providers are resolved eagerly, in parameter order, before the module is called.
    // If any provider throws, no handler is built.
    return provideGlobalNavItems(module, feedbackManagerProvider.get(), reloginStartupCheckProvider.get(), privacyConsentStartupCheckProvider.get(), loginFeatureFlagsProvider.get(), acgConfigurationRepositoryProvider.get(), privacyPolicyStartupCheckProvider.get(), googleYoloStartupCheckProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameters in identical order.
   */
  public static GlobalNavActivityHandlerFactory create(AppModule module,
      Provider<FeedbackManager> feedbackManagerProvider, Provider<ReloginStartupCheck> reloginStartupCheckProvider,
      Provider<PrivacyConsentStartupCheck> privacyConsentStartupCheckProvider,
      Provider<LoginFeatureFlags> loginFeatureFlagsProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<PrivacyPolicyStartupCheck> privacyPolicyStartupCheckProvider,
      Provider<GoogleYoloStartupCheck> googleYoloStartupCheckProvider) {
    return new GlobalNavActivityHandlerFactory(module, feedbackManagerProvider, reloginStartupCheckProvider, privacyConsentStartupCheckProvider, loginFeatureFlagsProvider, acgConfigurationRepositoryProvider, privacyPolicyStartupCheckProvider, googleYoloStartupCheckProvider);
  }

  /**
   * Each startup check has its own type, so passing two of them in the wrong positions fails to
   * compile rather than silently mixing them up.
   */
  public static NavigationHandler provideGlobalNavItems(AppModule instance,
      FeedbackManager feedbackManager, ReloginStartupCheck reloginStartupCheck,
      PrivacyConsentStartupCheck privacyConsentStartupCheck, LoginFeatureFlags loginFeatureFlags,
      ACGConfigurationRepository acgConfigurationRepository, PrivacyPolicyStartupCheck privacyPolicyStartupCheck,
      GoogleYoloStartupCheck googleYoloStartupCheck) {
    NavigationHandler handler = instance.provideGlobalNavItems(feedbackManager, reloginStartupCheck, privacyConsentStartupCheck, loginFeatureFlags, acgConfigurationRepository, privacyPolicyStartupCheck, googleYoloStartupCheck);
    // The handler is passed to dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
