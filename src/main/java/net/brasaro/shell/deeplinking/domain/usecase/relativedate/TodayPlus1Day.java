/*
 * Formats the calendar's current day plus one day as yyyyMMdd, tagged "yearmonthdaydate"; on day
 * 10 of a month it yields day 11.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import android.annotation.SuppressLint;

import net.brasaro.shell.util.DateFormatUtils;
import net.brasaro.shell.util.datetime.GoCalendar;

@SuppressLint("NoSimpleDateFormatUsage")
public class TodayPlus1Day extends DayOffsetDate {
    public TodayPlus1Day(GoCalendar calendar) {
        super(DateFormatUtils.localFormat("yyyyMMdd"), calendar);
    }

    @Override
    int dayOffset() {
        return 1;
    }

    @Override
    public String getName() {
        return "todayplus1day";
    }

    @Override
    public String getType() {
        return "yearmonthdaydate";
    }
}
