/*
 * Direct field setters for MyTravelTimelineFragment, invoked by the timeline component as its
 * final injection step; values arrive there already null-checked, as these setters perform no
 * check themselves.
 */
package net.brasaro.app.presentation.mytravel.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.shieldsup.ShieldsUp;

public final class MyTravelTimelineFragment_MembersInjector {

  public static void injectNavigationHelper(MyTravelTimelineFragment instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectShieldsUp(MyTravelTimelineFragment instance, ShieldsUp shieldsUp) {
    instance.shieldsUp = shieldsUp;
  }
}
