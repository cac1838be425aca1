/*
 * Static setters that write the presenter, navigation helper and screen share util straight into
 * DestinationFragment's fields. The fragment component calls them during inject.
 */
package net.brasaro.app.presentation.destination.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.destination.presenter.DestinationPresenter;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;

public final class DestinationFragment_MembersInjector {
  public static void injectPresenter(
      DestinationFragment instance, DestinationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationHelper(
      DestinationFragment instance, NavigationHelper navigationHelper) {
      // Plain assignment with no null check; the component checks the value before passing it in.
      instance.navigationHelper = navigationHelper;
  }

  public static void injectScreenShareUtil(
      DestinationFragment instance, ScreenShareUtil screenShareUtil) {
    instance.screenShareUtil = screenShareUtil;
  }
}
