/*
 * Writes a feedback store, a feedback manager and a configuration repository into the
 * package-visible fields of a UserFeedbackDialog. The instance path takes each value from its
 * Provider at injection time. The static setters let FeedbackDialogComponent pass in values it has
 * already fetched and null-checked.
 */
package net.brasaro.go.feedback.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class FeedbackDialogMembersInjector implements MembersInjector<UserFeedbackDialog> {
  private final Provider<VersionFeedbackStore> feedbackStoreProvider;
  private final Provider<FeedbackManager> feedbackManagerProvider;
  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public FeedbackDialogMembersInjector(
      Provider<VersionFeedbackStore> feedbackStoreProvider, 
      Provider<FeedbackManager> feedbackManagerProvider, 
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    
    this.feedbackStoreProvider = feedbackStoreProvider;
    this.feedbackManagerProvider = feedbackManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public void injectMembers(UserFeedbackDialog instance) {
    // Each call asks every provider again, so the dialog receives whatever each provider returns
    // at that moment, in this fixed order.
    injectFeedbackStore(instance, feedbackStoreProvider.get());
    injectFeedbackManager(instance, feedbackManagerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(UserFeedbackDialog instance, ACGConfigurationRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectFeedbackStore(UserFeedbackDialog instance, VersionFeedbackStore feedbackStore) {
    instance.feedbackStore = feedbackStore;
  }

  public static void injectFeedbackManager(UserFeedbackDialog instance, FeedbackManager feedbackManager) {
    instance.feedbackManager = feedbackManager;
  }
}
