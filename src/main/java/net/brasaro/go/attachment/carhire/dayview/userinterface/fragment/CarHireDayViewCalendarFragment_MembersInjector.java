/*
 * Static setter that stores the analytics helper in the day-view calendar fragment's field, where
 * its apply analytics later reads it to fill event data.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;


import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;

public final class CarHireDayViewCalendarFragment_MembersInjector {
  public static void injectCarHireDayViewAnalyticsHelper(CarHireDayViewCalendarFragment instance,
      CarHireDayViewAnalyticsHelper carHireDayViewAnalyticsHelper) {
    instance.carHireDayViewAnalyticsHelper = carHireDayViewAnalyticsHelper;
  }
}
