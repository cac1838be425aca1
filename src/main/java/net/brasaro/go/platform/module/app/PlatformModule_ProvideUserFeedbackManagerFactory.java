/*
 * Builds the UserFeedbackManager for Dagger from four dependencies held as providers: the feedback
 * SharedPreferences, an app version String, an AppRater and an ACGConfigurationRepository. get()
 * forwards the stored module and providers to provideInstance. provideInstance resolves each
 * provider and calls proxyProvideUserFeedbackManager, and
 * PlatformModule.provideUserFeedbackManager does the actual construction. Nothing is cached, so
 * each get() returns whatever the module method yields for freshly resolved inputs.
 */
package net.brasaro.go.platform.module.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.apprating.AppRater;
import net.brasaro.go.platform.apprating.UserFeedbackManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class PlatformModule_ProvideUserFeedbackManagerFactory implements Factory<UserFeedbackManager> {
  private final PlatformModule module;

  private final Provider<SharedPreferences> userFeedbackPreferencesProvider;

  /**
   * Only the String type is known here; the version text comes entirely from the provider that is
   * passed to the constructor or to create().
   */
  private final Provider<String> appVersionProvider;

  private final Provider<AppRater> appRaterProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public PlatformModule_ProvideUserFeedbackManagerFactory(
      PlatformModule module,
      Provider<SharedPreferences> userFeedbackPreferencesProvider,
      Provider<String> appVersionProvider,
      Provider<AppRater> appRaterProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.userFeedbackPreferencesProvider = userFeedbackPreferencesProvider;
    this.appVersionProvider = appVersionProvider;
    this.appRaterProvider = appRaterProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public UserFeedbackManager get() {
    return provideInstance(
        module,
        userFeedbackPreferencesProvider,
        appVersionProvider,
        appRaterProvider,
        acgConfigurationRepositoryProvider);
  }

  public static UserFeedbackManager provideInstance(
      PlatformModule module,
      Provider<SharedPreferences> userFeedbackPreferencesProvider,
      Provider<String> appVersionProvider,
      Provider<AppRater> appRaterProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // Providers are resolved in argument order. If any of them throws, the remaining ones are
    // never asked and the module method is not called.
    return proxyProvideUserFeedbackManager(
        module,
        userFeedbackPreferencesProvider.get(),
        appVersionProvider.get(),
        appRaterProvider.get(),
        acgConfigurationRepositoryProvider.get());
  }

  /**
   * Static wiring entry point; it stores the module and all four providers without resolving any
   * of them.
   */
  public static PlatformModule_ProvideUserFeedbackManagerFactory create(
      PlatformModule module,
      Provider<SharedPreferences> userFeedbackPreferencesProvider,
      Provider<String> appVersionProvider,
      Provider<AppRater> appRaterProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new PlatformModule_ProvideUserFeedbackManagerFactory(
        module,
        userFeedbackPreferencesProvider,
        appVersionProvider,
        appRaterProvider,
        acgConfigurationRepositoryProvider);
  }

  /**
   * Can be called directly with ready-made values, bypassing the providers, for example when the
   * caller already holds the preferences and version.
   */
  public static UserFeedbackManager proxyProvideUserFeedbackManager(
      PlatformModule instance,
      SharedPreferences userFeedbackPreferences,
      String appVersion,
      AppRater appRater,
      ACGConfigurationRepository acgConfigurationRepository) {
    // Rejects a null result from provideUserFeedbackManager with a NullPointerException instead of
    // letting null reach an injection site.
    return Preconditions.checkNotNull(
        instance.provideUserFeedbackManager(
            userFeedbackPreferences, appVersion, appRater, acgConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
