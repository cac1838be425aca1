/*
 * Supplies the current time plus four hours as yyyyMMddHHmm, using the minute-date-time type but
 * not the 14:00 rule.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import android.annotation.SuppressLint;

import io.reactivex.Single;

import java.util.Date;

import net.brasaro.shell.util.DateFormatUtils;
import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.shell.util.datetime.DateUtils;

@SuppressLint({"NoDateUsage", "NoSimpleDateFormatUsage"})
public class TwoHoursLaterPlus2Hours extends MinuteDateTime {
    public TwoHoursLaterPlus2Hours(GoCalendar calendar) {
        super(DateFormatUtils.localFormat("yyyyMMddHHmm"), calendar);
    }

    // Replaces the inherited 14:00 logic completely, so dayOffset() is never consulted here. For
    // example, 10:15 becomes 1415 on the same day.
    @Override
    public Single<String> resolve() {
        Date date = calendar.getDate();
        return Single.just(format.format(DateUtils.addHours(date, 4)));
    }

    @Override
    int dayOffset() {
        return 0;
    }

    @Override
    public String getName() {
        return "2hourslaterplus2hours";
    }
}
