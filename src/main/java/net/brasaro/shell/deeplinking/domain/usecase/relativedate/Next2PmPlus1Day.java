/*
 * Supplies the next 14:00 plus one more day as yyyyMMddHHmm: at 09:00 that is tomorrow's 1400, and
 * after 14:00 it is the 1400 two days ahead.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import android.annotation.SuppressLint;

import net.brasaro.shell.util.DateFormatUtils;
import net.brasaro.shell.util.datetime.GoCalendar;

@SuppressLint("NoSimpleDateFormatUsage")
public class Next2PmPlus1Day extends MinuteDateTime {
    public Next2PmPlus1Day(GoCalendar calendar) {
        super(DateFormatUtils.localFormat("yyyyMMddHHmm"), calendar);
    }

    @Override
    int dayOffset() {
        return 1;
    }

    @Override
    public String getName() {
        return "next2pmplus1day";
    }
}
