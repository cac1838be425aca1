/*
 * Supplies the todayplus7days macro, typed yearmonthdaydate. It passes a yyyyMMdd formatter and a
 * days offset of 7 to BaseDateMacro. Only that offset distinguishes it from the other today
 * macros.
 */
package net.brasaro.app.domain.common.deeplink.usecase.macro;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.go.core.util.CoreUtil;

public class TodayPlus7DaysMacro extends BaseDateMacro {

    public TodayPlus7DaysMacro(GoCalendar goCalendar) {
        super(CoreUtil.createLocalDateFormatter("yyyyMMdd"), goCalendar);
    }

    @Override
    int getDaysOffset() {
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
