/*
 * Dagger members injector that sets the LocalizationManager of a HotelsPlatformAnalyticsHelper by
 * delegating to the BaseAnalytics injector, since that member is declared for BaseAnalytics.
 */
package net.brasaro.go.attachments.hotels.platform.core.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.attachment.core.analytics.BaseAnalytics_MembersInjector;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class HotelsPlatformAnalyticsHelper_MembersInjector implements MembersInjector<HotelsPlatformAnalyticsHelper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public HotelsPlatformAnalyticsHelper_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<HotelsPlatformAnalyticsHelper> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new HotelsPlatformAnalyticsHelper_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(HotelsPlatformAnalyticsHelper instance) {
    // The provider is queried on every injection, so whether helpers share one LocalizationManager
    // depends on how that provider is scoped.
    BaseAnalytics_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
  }
}
