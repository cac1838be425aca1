/*
 * Direct field setters for MyTravelOnboardFragment, called by the onboard component after the
 * base-class fields and presenter are in place; neither checks for null, the component having
 * already checked its values.
 */
package net.brasaro.app.presentation.mytravel.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.shieldsup.ShieldsUp;

public final class MyTravelOnboardFragment_MembersInjector {
  public static void injectNavigationHelper(MyTravelOnboardFragment instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectShieldsUp(MyTravelOnboardFragment instance, ShieldsUp shieldsUp) {
    instance.shieldsUp = shieldsUp;
  }
}
