/*
 * Formats the calendar's current day as yyyyMMdd with no offset, tagged "yearmonthdaydate"; the
 * value is fixed when resolve() is called.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import android.annotation.SuppressLint;

import net.brasaro.shell.util.DateFormatUtils;
import net.brasaro.shell.util.datetime.GoCalendar;

@SuppressLint("NoSimpleDateFormatUsage")
public class Today extends DayOffsetDate {
    public Today(GoCalendar calendar) {
        super(DateFormatUtils.localFormat("yyyyMMdd"), calendar);
    }

    @Override
    int dayOffset() {
        return 0;
    }

    @Override
    public String getName() {
        return "today";
    }

    @Override
    public String getType() {
        return "yearmonthdaydate";
    }
}
