/*
 * Formats the calendar's current day plus eight days as yyyyMMdd, tagged "yearmonthdaydate"; on
 * day 10 of a month it yields day 18.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import android.annotation.SuppressLint;

import net.brasaro.shell.util.DateFormatUtils;
import net.brasaro.shell.util.datetime.GoCalendar;

@SuppressLint("NoSimpleDateFormatUsage")
public class TodayPlus8Days extends DayOffsetDate {
    public TodayPlus8Days(GoCalendar calendar) {
        super(DateFormatUtils.localFormat("yyyyMMdd"), calendar);
    }

    @Override
    int dayOffset() {
        return 8;
    }

    @Override
    public String getName() {
        return "todayplus8days";
    }

    @Override
    public String getType() {
        return "yearmonthdaydate";
    }
}
