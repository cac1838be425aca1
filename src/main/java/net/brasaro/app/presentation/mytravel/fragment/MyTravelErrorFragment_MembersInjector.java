/*
 * Stores a NavigationHelper into a MyTravelErrorFragment's field directly; with no null check,
 * null is stored as given.
 */
package net.brasaro.app.presentation.mytravel.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;

public final class MyTravelErrorFragment_MembersInjector {
  public static void injectNavigationHelper(MyTravelErrorFragment instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
