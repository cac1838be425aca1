/*
 * Dagger factory for a FeedbackManager. It holds the module plus four providers, and on each get()
 * it pulls one value from each provider and passes them to ServicesModule.provideFeedbackService
 * through the static provideConfig. The providers are stored unread at construction and queried
 * only inside get(), so their values are resolved at request time and every call reaches the
 * module again.
 */
package net.brasaro.go.di3;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.feedback.dialog.FeedbackManager;
import net.brasaro.go.feedback.dialog.VersionFeedbackStore;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ConfigFactory implements Factory<FeedbackManager> {
  private final ServicesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppBuildInfo> appBuildInfoProvider;

  private final Provider<VersionFeedbackStore> feedbackStoreProvider;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public ConfigFactory(ServicesModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<VersionFeedbackStore> feedbackStoreProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.feedbackStoreProvider = feedbackStoreProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static ConfigFactory create(ServicesModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<VersionFeedbackStore> feedbackStoreProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    return new ConfigFactory(module, preferencesProvider, appBuildInfoProvider, feedbackStoreProvider, configRepositoryProvider);
  }

  /**
   * Static entry point that builds the FeedbackManager from arguments that are already resolved,
   * so no Provider is involved; a null from the module makes checkNotNullFromProvides throw
   * NullPointerException instead of returning it.
   */
  public static FeedbackManager provideConfig(ServicesModule instance,
      SharedPreferences preferences, AppBuildInfo appBuildInfo, VersionFeedbackStore feedbackStore,
      ACGConfigurationRepository configRepository) {
    FeedbackManager config = instance.provideFeedbackService(preferences, appBuildInfo, feedbackStore, configRepository);
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  @Override
  public FeedbackManager get() {
    // Arguments are fetched in parameter order: preferences, build info, feedback store, then the
    // configuration repository.
    return provideConfig(module, preferencesProvider.get(), appBuildInfoProvider.get(), feedbackStoreProvider.get(), configRepositoryProvider.get());
  }
}
