/*
 * Declares what a date picker needs: a default date, date formatting with and without UTC, the
 * calendar and its upper bound, locale, selection, month count and positions, and optional range
 * selection.
 */
package net.brasaro.go.common.datepicker.date;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public interface DatePickerModel {

    PickerDate getDefaultDate();

    void setDefaultDate(PickerDate defaultDate);

    String formatDate(Date date, String pattern);

    String formatDateInUtc(Date date, String pattern);

    Calendar getCalendar();

    Calendar getMaxCalendar();

    Locale getLocale();

    void selectDate(PickerDate date);

    int getMonthCount();

    int getDefaultPosition();

    int indexOfDate(PickerDate date);

    boolean isRangeEnabled();

    DateRangeSelector getRange();
}
