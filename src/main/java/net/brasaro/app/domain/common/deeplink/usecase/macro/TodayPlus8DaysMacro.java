/*
 * Supplies the todayplus8days macro, typed yearmonthdaydate. It passes a yyyyMMdd formatter and a
 * days offset of 8 to BaseDateMacro. The offset is all that sets it apart from the other today
 * macros.
 */
package net.brasaro.app.domain.common.deeplink.usecase.macro;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.go.core.util.CoreUtil;

public class TodayPlus8DaysMacro extends BaseDateMacro {
    public TodayPlus8DaysMacro(GoCalendar goCalendar) {
        super(CoreUtil.createLocalDateFormatter("yyyyMMdd"), goCalendar);
    }

    @Override
    int getDaysOffset() {
        return 8;
    }

    @Override
    public String getName() {
        return "todayplus8days";
    }

    @Override
    public String getType() {
        return "yearmonthdaydate";
    }
}
