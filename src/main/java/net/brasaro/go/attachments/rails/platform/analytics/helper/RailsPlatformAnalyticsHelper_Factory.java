/*
 * Builds RailsPlatformAnalyticsHelper objects for Dagger. Each get() creates a new helper with its
 * no-argument constructor, then sets its localization manager through
 * BaseAnalytics_MembersInjector, reading the provider at that moment.
 */
package net.brasaro.go.attachments.rails.platform.analytics.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.attachment.core.analytics.BaseAnalytics_MembersInjector;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class RailsPlatformAnalyticsHelper_Factory implements Factory<RailsPlatformAnalyticsHelper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public RailsPlatformAnalyticsHelper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public RailsPlatformAnalyticsHelper get() {
    return provideInstance(localizationManagerProvider);
  }

  public static RailsPlatformAnalyticsHelper provideInstance(
      Provider<LocalizationManager> localizationManagerProvider) {
    // Construction comes before injection, so the injected manager is not yet available while the
    // constructor runs.
    RailsPlatformAnalyticsHelper instance = new RailsPlatformAnalyticsHelper();
    BaseAnalytics_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
    return instance;
  }

  public static RailsPlatformAnalyticsHelper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new RailsPlatformAnalyticsHelper_Factory(localizationManagerProvider);
  }

  /**
   * Returns a helper with no localization manager set; it must be injected separately, for example
   * through the MembersInjector.
   */
  public static RailsPlatformAnalyticsHelper newRailsPlatformAnalyticsHelper() {
    return new RailsPlatformAnalyticsHelper();
  }
}
