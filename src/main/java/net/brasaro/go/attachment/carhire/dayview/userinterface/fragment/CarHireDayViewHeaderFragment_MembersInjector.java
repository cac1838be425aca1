/*
 * Static helpers that assign an analytics helper and an IdentifyFirstVerticalHandler to a
 * CarHireDayViewHeaderFragment's fields. Each method only stores the reference it is given. The
 * fields must be reachable from this package for these assignments to compile.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;


import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;

public final class CarHireDayViewHeaderFragment_MembersInjector {
  public static void injectCarHireDayViewAnalyticsHelper(CarHireDayViewHeaderFragment instance,
      CarHireDayViewAnalyticsHelper carHireDayViewAnalyticsHelper) {
    instance.carHireDayViewAnalyticsHelper = carHireDayViewAnalyticsHelper;
  }

  public static void injectIdentifyFirstVerticalHandler(CarHireDayViewHeaderFragment instance,
      IdentifyFirstVerticalHandler identifyFirstVerticalHandler) {
    instance.identifyFirstVerticalHandler = identifyFirstVerticalHandler;
  }
}
