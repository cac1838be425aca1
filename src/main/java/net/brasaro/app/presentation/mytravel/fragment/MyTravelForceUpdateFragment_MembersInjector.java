/*
 * Sets a MyTravelForceUpdateFragment's navigationHelper by plain assignment, without validating
 * the argument, so null is stored as given.
 */
package net.brasaro.app.presentation.mytravel.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;

public final class MyTravelForceUpdateFragment_MembersInjector {
  public static void injectNavigationHelper(MyTravelForceUpdateFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
