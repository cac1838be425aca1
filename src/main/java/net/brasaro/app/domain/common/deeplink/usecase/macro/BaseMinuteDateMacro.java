/*
 * Builds minute-precision date macros. generate takes 14:00 on the current day and moves it a day
 * forward once that time has passed. It then adds the subclass's dayDifference and formats the
 * result with the formatter given at construction.
 */
package net.brasaro.app.domain.common.deeplink.usecase.macro;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.go.util.DateTimeUtils;

import rx.Single;

abstract class BaseMinuteDateMacro implements DeeplinkMacro {
    SimpleDateFormat minuteDateFormat;
    protected GoCalendar goCalendar;

    BaseMinuteDateMacro(SimpleDateFormat minuteDateFormat, GoCalendar goCalendar) {
        this.minuteDateFormat = minuteDateFormat;
        this.goCalendar = goCalendar;
    }

    @Override
    public Single<String> generate() {
        // Today at 14:00, moved to the next day once that time has passed
        Calendar calendar = goCalendar.getCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 14);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date date = calendar.getTime();

        // Example: at 15:30 the 14:00 mark has passed, so a difference of 0 yields tomorrow at
        // 14:00. At exactly 14:00:00.000 the current time is not after it, so today is kept.
        return Single.just(minuteDateFormat.format(DateTimeUtils.addDays(date, dayDifference() + (isAfter2Pm(date) ? 1 : 0))));
    }

    private boolean isAfter2Pm(Date date) {
        return goCalendar.getDate().after(date);
    }

    abstract int dayDifference();

    @Override
    public String getType() {
        return "minutedatetime";
    }
}
