/*
 * Supplies the 2hourslater macro: the current time plus two hours, formatted as yyyyMMddHHmm.
 */
package net.brasaro.app.domain.common.deeplink.usecase.macro;

import java.util.Date;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.util.DateTimeUtils;

import rx.Single;

public class TwoHoursLaterMacro extends BaseMinuteDateMacro {

    public TwoHoursLaterMacro(GoCalendar goCalendar) {
        super(CoreUtil.createLocalDateFormatter("yyyyMMddHHmm"), goCalendar);
    }

    @Override
    public Single<String> generate() {
        // Overrides the base generate, so the 14:00 rollover is skipped. The current time is read
        // from goCalendar on each call; for example, at 09:15 the result encodes 11:15.
        Date date = goCalendar.getDate();
        return Single.just(minuteDateFormat.format(DateTimeUtils.addHours(date, 2)));
    }

    @Override
    int dayDifference() {
        return 0;
    }

    @Override
    public String getName() {
        return "2hourslater";
    }
}
