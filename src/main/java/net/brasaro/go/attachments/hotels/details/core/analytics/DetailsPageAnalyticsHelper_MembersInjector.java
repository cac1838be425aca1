/*
 * Dagger MembersInjector that fills the localization manager of a DetailsPageAnalyticsHelper that
 * already exists. It delegates to BaseAnalytics_MembersInjector, the same step the factory takes
 * after it constructs a helper.
 */
package net.brasaro.go.attachments.hotels.details.core.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.attachment.core.analytics.BaseAnalytics_MembersInjector;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DetailsPageAnalyticsHelper_MembersInjector implements MembersInjector<DetailsPageAnalyticsHelper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public DetailsPageAnalyticsHelper_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<DetailsPageAnalyticsHelper> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DetailsPageAnalyticsHelper_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(DetailsPageAnalyticsHelper instance) {
    // The provider is asked for a value on every call, so injecting the same instance twice can
    // assign a different manager if the provider does not return a single shared one.
    BaseAnalytics_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
  }
}
