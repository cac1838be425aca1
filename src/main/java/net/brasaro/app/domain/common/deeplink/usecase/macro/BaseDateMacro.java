package net.brasaro.app.domain.common.deeplink.usecase.macro;

import java.text.SimpleDateFormat;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.go.util.DateTimeUtils;

import rx.Single;

/**
 * Base class for macros that format today's local date moved by a number of days.
 */
abstract class BaseDateMacro implements DeeplinkMacro {
    SimpleDateFormat dateFormat;
    protected GoCalendar goCalendar;

    BaseDateMacro(SimpleDateFormat dateFormat, GoCalendar goCalendar) {
        this.dateFormat = dateFormat;
        this.goCalendar = goCalendar;
    }

    @Override
    public Single<String> generate() {
        return Single.just(dateFormat.format(DateTimeUtils.addDays(goCalendar.getDate(), getDaysOffset())));
    }

    abstract int getDaysOffset();
}
