/*
 * Dagger members injector for the step-three fragment. It holds one Provider per @Inject field.
 * injectMembers pulls a value from each provider and assigns it directly to the matching field,
 * which needs those fields to be visible within the package. The static inject methods set one
 * field each and are also what injectMembers uses.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep3FragmentPresenter;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;

public final class RailsDBookingStep3Fragment_MembersInjector implements MembersInjector<RailsDBookingStep3Fragment> {
  /**
   * Calls get() once per provider on each injection. Whether that gives a new or a shared instance
   * depends on each binding's scope.
   */
  @Override
  public void injectMembers(RailsDBookingStep3Fragment instance) {
    injectPressenter(instance, pressenter.get());
    injectCustomTabsHandler(instance, customTabsHandler.get());
    injectLocalisationAttributorFactory(instance, localisationAttributorFactory.get());
    injectRailsPlatformAnalyticsHelper(instance, railsPlatformAnalyticsHelper.get());
  }

  /**
   * One provider per injected field, kept from construction and read on every injectMembers call.
   */
  private final Provider<RailsDBookingStep3FragmentPresenter> pressenter;
  private final Provider<CustomTabsHandler> customTabsHandler;
  private final Provider<LocalisationAttributorFactory> localisationAttributorFactory;
  private final Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelper;
  public RailsDBookingStep3Fragment_MembersInjector(
      Provider<RailsDBookingStep3FragmentPresenter> pressenter, 
      Provider<CustomTabsHandler> customTabsHandler, 
      Provider<LocalisationAttributorFactory> localisationAttributorFactory, 
      Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelper) {

    this.pressenter = pressenter;
    this.customTabsHandler = customTabsHandler;
    this.localisationAttributorFactory = localisationAttributorFactory;
    this.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelper;
  }

  /**
   * Writes the field directly, with no checks, overwriting any earlier value.
   */
  public static void injectPressenter(RailsDBookingStep3Fragment instance, RailsDBookingStep3FragmentPresenter pressenter) {
    instance.pressenter = pressenter;
  }

  public static void injectCustomTabsHandler(RailsDBookingStep3Fragment instance, CustomTabsHandler customTabsHandler) {
    instance.customTabsHandler = customTabsHandler;
  }

  public static void injectLocalisationAttributorFactory(RailsDBookingStep3Fragment instance, LocalisationAttributorFactory localisationAttributorFactory) {
    instance.localisationAttributorFactory = localisationAttributorFactory;
  }

  public static void injectRailsPlatformAnalyticsHelper(RailsDBookingStep3Fragment instance, RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper) {
    instance.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelper;
  }

  /**
   * Same as calling the constructor with the four providers in the same order.
   */
  public static MembersInjector<RailsDBookingStep3Fragment> create(Provider<RailsDBookingStep3FragmentPresenter> pressenter, Provider<CustomTabsHandler> customTabsHandler, Provider<LocalisationAttributorFactory> localisationAttributorFactory, Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelper) {
    return new RailsDBookingStep3Fragment_MembersInjector(pressenter, customTabsHandler, localisationAttributorFactory, railsPlatformAnalyticsHelper);
  }
}
