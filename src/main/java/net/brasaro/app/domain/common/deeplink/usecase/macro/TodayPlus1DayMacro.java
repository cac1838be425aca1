/*
 * Supplies the todayplus1day macro, typed yearmonthdaydate. It passes a yyyyMMdd formatter and a
 * days offset of 1 to BaseDateMacro. The offset is all that sets it apart from the other today
 * macros.
 */
package net.brasaro.app.domain.common.deeplink.usecase.macro;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.go.core.util.CoreUtil;

public class TodayPlus1DayMacro extends BaseDateMacro {
    public TodayPlus1DayMacro(GoCalendar goCalendar) {
        super(CoreUtil.createLocalDateFormatter("yyyyMMdd"), goCalendar);
    }

    @Override
    int getDaysOffset() {
        return 1;
    }

    @Override
    public String getName() {
        return "todayplus1day";
    }

    @Override
    public String getType() {
        return "yearmonthdaydate";
    }
}
