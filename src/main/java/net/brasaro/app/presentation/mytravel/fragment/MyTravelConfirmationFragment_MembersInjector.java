/*
 * Assigns a MyTravelConfirmationFragment's navigationHelper field directly, with no null check, so
 * passing null stores null.
 */
package net.brasaro.app.presentation.mytravel.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;

public final class MyTravelConfirmationFragment_MembersInjector {
  public static void injectNavigationHelper(MyTravelConfirmationFragment instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
