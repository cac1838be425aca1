package net.brasaro.app.presentation.hotels.map.activity;

import dagger.MembersInjector;

import net.brasaro.app.presentation.hotels.map.navigation.HotelsMapNavigator;
import net.brasaro.app.presentation.hotels.map.presenter.HotelsMapActivityPresenter;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformAnalyticsHelper;

/**
 * Static setters write straight into the activity's fields, so those fields cannot be private.
 * Existing values are overwritten and null is not checked.
 */
public final class HotelsMapActivity_MembersInjector
    implements MembersInjector<HotelsMapActivity> {
  public static void injectPresenter(
      HotelsMapActivity instance, HotelsMapActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHotelsMapNavigator(
      HotelsMapActivity instance, HotelsMapNavigator hotelsMapNavigator) {
    instance.hotelsMapNavigator = hotelsMapNavigator;
  }

  public static void injectHotelsPlatformAnalyticsHelper(
      HotelsMapActivity instance,
      HotelsPlatformAnalyticsHelper hotelsPlatformAnalyticsHelper) {
    instance.hotelsPlatformAnalyticsHelper = hotelsPlatformAnalyticsHelper;
  }
}
