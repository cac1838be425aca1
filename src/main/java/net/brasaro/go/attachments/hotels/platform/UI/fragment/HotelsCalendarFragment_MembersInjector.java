/*
 * Fills HotelsCalendarFragment's dependencies from five providers. injectMembers asks each
 * provider for a value on every call. The three base dialog fields are set through
 * BaseDialogFragment_MembersInjector, and the fragment's two protected fields are set by this
 * class's static setters. The fragment's inject() reaches this class through its view-scoped
 * component.
 */
package net.brasaro.go.attachments.hotels.platform.UI.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.rtl.RtlManager;

public final class HotelsCalendarFragment_MembersInjector implements MembersInjector<HotelsCalendarFragment> {
  /**
   * Providers are held rather than values, so each injection asks them again and nothing is cached
   * here.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  private final Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public HotelsCalendarFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.hotelsDayViewPageAnalyticsProvider = hotelsDayViewPageAnalyticsProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  /**
   * Static factory that gives the same result as the constructor with the same five providers.
   */
  public static MembersInjector<HotelsCalendarFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new HotelsCalendarFragment_MembersInjector(
        localizationManagerProvider,
        navigationAnalyticsManagerProvider,
        rtlManagerProvider,
        hotelsDayViewPageAnalyticsProvider,
        acgConfigurationRepositoryProvider);
  }

  @Override
  public void injectMembers(HotelsCalendarFragment instance) {
    // Base class fields are filled first and the fragment's own fields after, each with a value
    // fetched from its provider at that moment.
    BaseDialogFragment_MembersInjector.injectLocalizationManager(
        instance, localizationManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectNavigationAnalyticsManager(
        instance, navigationAnalyticsManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
    injectHotelsDayViewPageAnalytics(instance, hotelsDayViewPageAnalyticsProvider.get());
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
  }

  /**
   * These setters write the protected fields directly, which works because this class is in the
   * fragment's package.
   */
  public static void injectHotelsDayViewPageAnalytics(HotelsCalendarFragment instance,
      HotelsDayViewPageAnalyticsHelper hotelsDayViewPageAnalytics) {
    instance.hotelsDayViewPageAnalytics = hotelsDayViewPageAnalytics;
  }

  public static void injectAcgConfigurationRepository(HotelsCalendarFragment instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }
}
