/*
 * Dagger Factory that supplies DetailsPageAnalyticsHelper instances. get() builds each helper with
 * its no-argument constructor, then sets the localization manager on it through
 * BaseAnalytics_MembersInjector.
 */
package net.brasaro.go.attachments.hotels.details.core.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.attachment.core.analytics.BaseAnalytics_MembersInjector;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DetailsPageAnalyticsHelper_Factory implements Factory<DetailsPageAnalyticsHelper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public DetailsPageAnalyticsHelper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public DetailsPageAnalyticsHelper get() {
    DetailsPageAnalyticsHelper instance = newInstance();
    // Injection happens after construction, so the constructor must not depend on the localization
    // manager. The provider is queried on every call, so each get() returns a new helper.
    BaseAnalytics_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
    return instance;
  }

  public static DetailsPageAnalyticsHelper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DetailsPageAnalyticsHelper_Factory(localizationManagerProvider);
  }

  /**
   * Returns a helper with no localization manager set, so a caller using this directly must inject
   * it separately.
   */
  public static DetailsPageAnalyticsHelper newInstance() {
    return new DetailsPageAnalyticsHelper();
  }
}
