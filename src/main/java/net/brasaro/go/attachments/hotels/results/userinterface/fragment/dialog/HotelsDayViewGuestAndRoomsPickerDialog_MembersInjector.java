/*
 * Fills the injected fields of a HotelsDayViewGuestAndRoomsPickerDialog from four providers. The
 * localization, navigation-analytics and right-to-left managers go through the shared
 * BaseDialogFragment injector helpers. The day-view analytics helper is assigned straight to the
 * dialog's field. The dialog's apply-event callback reads that helper, so the field has to be
 * filled before that event is sent.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.fragment.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.rtl.RtlManager;

public final class HotelsDayViewGuestAndRoomsPickerDialog_MembersInjector
    implements MembersInjector<HotelsDayViewGuestAndRoomsPickerDialog> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  /**
   * Supplies the helper the dialog uses to turn new guest and room counts into analytics context.
   */
  private final Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsProvider;

  public HotelsDayViewGuestAndRoomsPickerDialog_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.hotelsDayViewPageAnalyticsProvider = hotelsDayViewPageAnalyticsProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<HotelsDayViewGuestAndRoomsPickerDialog> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsProvider) {
    return new HotelsDayViewGuestAndRoomsPickerDialog_MembersInjector(
        localizationManagerProvider,
        navigationAnalyticsManagerProvider,
        rtlManagerProvider,
        hotelsDayViewPageAnalyticsProvider);
  }

  /**
   * Asks each provider for a value once per call. The base-dialog fields are set first, then the
   * day-view analytics helper.
   */
  @Override
  public void injectMembers(HotelsDayViewGuestAndRoomsPickerDialog instance) {
    BaseDialogFragment_MembersInjector.injectLocalizationManager(
        instance, localizationManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectNavigationAnalyticsManager(
        instance, navigationAnalyticsManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectRtlManager(
        instance, rtlManagerProvider.get());
    injectHotelsDayViewPageAnalytics(instance, hotelsDayViewPageAnalyticsProvider.get());
  }

  /**
   * Static, so callers can set the field on an existing dialog given only a helper, without
   * building this injector or any provider.
   */
  public static void injectHotelsDayViewPageAnalytics(HotelsDayViewGuestAndRoomsPickerDialog instance,
      HotelsDayViewPageAnalyticsHelper hotelsDayViewPageAnalytics) {
    instance.hotelsDayViewPageAnalytics = hotelsDayViewPageAnalytics;
  }
}
