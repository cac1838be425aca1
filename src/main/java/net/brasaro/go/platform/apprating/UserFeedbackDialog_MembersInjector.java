/*
 * Sets the three injected fields of UserFeedbackDialog from providers held since construction. The
 * static create method is the only way to build an injector. Each injectMembers call fetches one
 * value from each provider and passes it to the matching static setter, which assigns the
 * package-private field directly.
 */
package net.brasaro.go.platform.apprating;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;

public final class UserFeedbackDialog_MembersInjector implements MembersInjector<UserFeedbackDialog> {
  @Override
  public void injectMembers(UserFeedbackDialog instance) {
    // get() is called afresh on every injection, so whether instances are shared depends on each
    // provider's scope.
    injectAppRater(instance, mAppRaterProvider.get());
    injectUserFeedbackManager(instance, mUserFeedbackManagerProvider.get());
    injectLocalizationManager(instance, mLocalizationManagerProvider.get());
  }

  /**
   * The static setters let a caller assign a single field without building a whole injector.
   */
  public static void injectAppRater(UserFeedbackDialog instance, AppRater appRater) {
    instance.appRater = appRater;
  }

  public static void injectUserFeedbackManager(UserFeedbackDialog instance,
      UserFeedbackManager userFeedbackManager) {
    instance.userFeedbackManager = userFeedbackManager;
  }

  public static void injectLocalizationManager(UserFeedbackDialog instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static MembersInjector<UserFeedbackDialog> create(Provider<AppRater> appRaterProvider,
      Provider<UserFeedbackManager> userFeedbackManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new UserFeedbackDialog_MembersInjector(appRaterProvider, userFeedbackManagerProvider, localizationManagerProvider);
  }

  private final Provider<AppRater> mAppRaterProvider;

  private final Provider<UserFeedbackManager> mUserFeedbackManagerProvider;

  private final Provider<LocalizationManager> mLocalizationManagerProvider;

  private UserFeedbackDialog_MembersInjector(Provider<AppRater> appRaterProvider, Provider<UserFeedbackManager> userFeedbackManagerProvider, Provider<LocalizationManager> localizationManagerProvider) {
    this.mAppRaterProvider = appRaterProvider;
    this.mUserFeedbackManagerProvider = userFeedbackManagerProvider;
    this.mLocalizationManagerProvider = localizationManagerProvider;
  }
}
