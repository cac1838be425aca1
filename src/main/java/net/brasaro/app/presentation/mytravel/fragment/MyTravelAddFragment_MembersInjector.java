/*
 * Writes NavigationHelper and ShieldsUp straight into a MyTravelAddFragment's fields, so those
 * fields must be visible within this package.
 */
package net.brasaro.app.presentation.mytravel.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.shieldsup.ShieldsUp;

public final class MyTravelAddFragment_MembersInjector {
  /**
   * Assigns unconditionally, so a null argument is stored as given.
   */
  public static void injectNavigationHelper(MyTravelAddFragment instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectShieldsUp(MyTravelAddFragment instance, ShieldsUp shieldsUp) {
    instance.shieldsUp = shieldsUp;
  }
}
