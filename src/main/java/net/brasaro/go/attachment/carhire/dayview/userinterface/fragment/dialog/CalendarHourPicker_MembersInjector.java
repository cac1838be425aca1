/*
 * Sets CalendarHourPicker's non-private carHireDayViewAnalyticsHelper field directly. This helper
 * lives in the same package as the picker, which is what lets it reach that field.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.dialog;


import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;

public final class CalendarHourPicker_MembersInjector {
    public static void injectCarHireDayViewAnalyticsHelper(CalendarHourPicker instance, CarHireDayViewAnalyticsHelper carHireDayViewAnalyticsHelper) {
        instance.carHireDayViewAnalyticsHelper = carHireDayViewAnalyticsHelper;
    }
}
