package net.brasaro.go.common.datepicker.date;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The older date picker's controller: what a day picker asks of the screen that hosts it and
 * the selections it reports back (written from its implementations, the car hire and my-travel
 * calendar controllers).
 */
public interface DatePickerController {

    void onDayOfMonthSelected(CalendarDay day);

    void onMonthSelected(CalendarDay day);

    int getDayColor(CalendarDay day);

    int getFirstDayOfWeek();

    CalendarDay getSelectedDay();

    CalendarRange getRange();

    String getLocalizedHeaderMonthText(Date date, String pattern);

    String getLocalizedDate(Date date, String pattern);

    boolean isRtl();

    int getSelectionMode();

    Calendar getMinDate();

    Calendar getMaxDate();

    Locale getLocale();
}
