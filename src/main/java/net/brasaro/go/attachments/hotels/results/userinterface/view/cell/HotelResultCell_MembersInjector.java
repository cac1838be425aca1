/*
 * Fills a HotelResultCell's injected fields from four providers. injectMembers first sets the
 * base-class localization manager and application context through the base classes' injectors,
 * then this class's analytics helper and distance formatter. Each provider's get runs once per
 * injection, so whether cells share these objects depends on how the providers supply them. create
 * is a static factory that gives the same result as the constructor.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.view.cell;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.attachment.userinterface.view.base.BaseContentCell_MembersInjector;
import net.brasaro.go.attachment.userinterface.view.base.BaseView_MembersInjector;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.shell.localization.manager.DistanceFormatter;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class HotelResultCell_MembersInjector implements MembersInjector<HotelResultCell> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Supplies the application context kept by the base content cell.
   */
  private final Provider<Context> baseContentCellApplicationContextProvider;

  private final Provider<HotelsDayViewPageAnalyticsHelper>
          hotelsDayViewPageAnalyticsHelperProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  public HotelResultCell_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Context> baseContentCellApplicationContextProvider,
      Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsHelperProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    // Fields are assigned in a different order from the parameters, but each takes the parameter
    // of the same name, so the order has no effect.
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.baseContentCellApplicationContextProvider = baseContentCellApplicationContextProvider;
    this.hotelsDayViewPageAnalyticsHelperProvider = hotelsDayViewPageAnalyticsHelperProvider;
  }

  public static MembersInjector<HotelResultCell> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<Context> baseContentCellApplicationContextProvider,
      Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsHelperProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new HotelResultCell_MembersInjector(
        localizationManagerProvider,
        baseContentCellApplicationContextProvider,
        hotelsDayViewPageAnalyticsHelperProvider,
        distanceFormatterProvider);
  }

  @Override
  public void injectMembers(HotelResultCell instance) {
    // Base-class members are set before this class's own fields; no field depends on another
    // during injection.
    BaseView_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
    BaseContentCell_MembersInjector.injectBaseContentCellApplicationContext(
        instance,
        baseContentCellApplicationContextProvider.get());
    injectHotelsDayViewPageAnalyticsHelper(
        instance, hotelsDayViewPageAnalyticsHelperProvider.get());
    // The formatter is written straight into the cell's package-visible field, while the helper
    // goes through the static method below.
    instance.distanceFormatter = distanceFormatterProvider.get();
  }

  /**
   * Sets only the analytics helper and needs no injector instance to do so.
   */
  public static void injectHotelsDayViewPageAnalyticsHelper(
      HotelResultCell instance, HotelsDayViewPageAnalyticsHelper hotelsDayViewPageAnalyticsHelper) {
    instance.hotelsDayViewPageAnalyticsHelper = hotelsDayViewPageAnalyticsHelper;
  }
}
