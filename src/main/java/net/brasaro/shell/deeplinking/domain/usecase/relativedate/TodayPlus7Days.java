/*
 * Formats the calendar's current day plus seven days as yyyyMMdd, tagged "yearmonthdaydate"; on
 * day 10 of a month it yields day 17.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import android.annotation.SuppressLint;

import net.brasaro.shell.util.DateFormatUtils;
import net.brasaro.shell.util.datetime.GoCalendar;

@SuppressLint("NoSimpleDateFormatUsage")
public class TodayPlus7Days extends DayOffsetDate {
    public TodayPlus7Days(GoCalendar calendar) {
        super(DateFormatUtils.localFormat("yyyyMMdd"), calendar);
    }

    @Override
    int dayOffset() {
        return 7;
    }

    @Override
    public String getName() {
        return "todayplus7days";
    }

    @Override
    public String getType() {
        return "yearmonthdaydate";
    }
}
