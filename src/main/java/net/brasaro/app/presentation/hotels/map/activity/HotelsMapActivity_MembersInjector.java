/*
 * Static setters that write dependencies straight into HotelsMapActivity's fields, which therefore
 * must be reachable from this package. Each call replaces the prior value with no null check.
 */
package net.brasaro.app.presentation.hotels.map.activity;

import net.brasaro.app.presentation.hotels.map.interactor.HotelsMapInteractor;
import net.brasaro.app.presentation.hotels.map.presenter.HotelsMapPresenter;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformAnalyticsHelper;

public final class HotelsMapActivity_MembersInjector {
  public static void injectPresenter(
      HotelsMapActivity instance, HotelsMapPresenter presenter) {
    // A null presenter is stored as is; nothing here rejects it.
    instance.presenter = presenter;
  }

  /**
   * Sets the map interactor field in the same direct way as the other setters.
   */
  public static void injectMapInteractor(
      HotelsMapActivity instance, HotelsMapInteractor mapInteractor) {
    instance.mapInteractor = mapInteractor;
  }

  public static void injectHotelsPlatformAnalyticsHelper(
      HotelsMapActivity instance,
      HotelsPlatformAnalyticsHelper hotelsPlatformAnalyticsHelper) {
    instance.analyticsHelper = hotelsPlatformAnalyticsHelper;
  }
}
