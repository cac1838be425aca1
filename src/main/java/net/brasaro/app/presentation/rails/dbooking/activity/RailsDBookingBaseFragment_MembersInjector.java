/*
 * Puts the rail analytics helper into a booking step fragment. On each call, injectMembers takes
 * one instance from the provider and writes it into the fragment's package-private field, which
 * this class can reach because it sits in the same package.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingBaseFragmentPresenter;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;

public final class RailsDBookingBaseFragment_MembersInjector<T extends RailsDBookingBaseFragmentPresenter> implements MembersInjector<RailsDBookingBaseFragment<T>> {
  private final Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider;

  public RailsDBookingBaseFragment_MembersInjector(Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider) {
    this.railsPlatformAnalyticsHelperProvider = railsPlatformAnalyticsHelperProvider;
  }

  /**
   * Static factory that carries the presenter type parameter T through, so one injector shape
   * serves each concrete step fragment type.
   */
  public static <T extends RailsDBookingBaseFragmentPresenter> MembersInjector<RailsDBookingBaseFragment<T>> create(Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider) {
    return new RailsDBookingBaseFragment_MembersInjector<T>(railsPlatformAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(RailsDBookingBaseFragment<T> instance) {
    injectRailsPlatformAnalyticsHelper(instance, railsPlatformAnalyticsHelperProvider.get());
  }

  /**
   * Can also be used on its own to assign a helper that was obtained elsewhere, without going
   * through a provider.
   */
  public static <T extends RailsDBookingBaseFragmentPresenter> void injectRailsPlatformAnalyticsHelper(RailsDBookingBaseFragment<T> instance, RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper) {
    instance.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelper;
  }
}
