/*
 * Supplies the next 14:00 as yyyyMMddHHmm: at 09:00 it yields today's 1400, and at 16:00 it yields
 * tomorrow's 1400.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import android.annotation.SuppressLint;

import net.brasaro.shell.util.DateFormatUtils;
import net.brasaro.shell.util.datetime.GoCalendar;

@SuppressLint("NoSimpleDateFormatUsage")
public class Next2Pm extends MinuteDateTime {
    public Next2Pm(GoCalendar calendar) {
        super(DateFormatUtils.localFormat("yyyyMMddHHmm"), calendar);
    }

    @Override
    int dayOffset() {
        return 0;
    }

    @Override
    public String getName() {
        return "next2pm";
    }
}
