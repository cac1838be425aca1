/*
 * Sets the localization manager on an existing RailsPlatformAnalyticsHelper by delegating to
 * BaseAnalytics_MembersInjector. It calls get() on its single provider on every injectMembers
 * call. Injecting the same helper again therefore replaces its manager with whatever the provider
 * returns at that moment.
 */
package net.brasaro.go.attachments.rails.platform.analytics.helper;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.attachment.core.analytics.BaseAnalytics_MembersInjector;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class RailsPlatformAnalyticsHelper_MembersInjector implements MembersInjector<RailsPlatformAnalyticsHelper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public RailsPlatformAnalyticsHelper_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers.
   */
  public static MembersInjector<RailsPlatformAnalyticsHelper> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new RailsPlatformAnalyticsHelper_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(RailsPlatformAnalyticsHelper instance) {
    BaseAnalytics_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
  }
}
