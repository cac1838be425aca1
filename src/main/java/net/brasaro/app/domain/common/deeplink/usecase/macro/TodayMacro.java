/*
 * Supplies the today macro, typed yearmonthdaydate. It passes a yyyyMMdd formatter and a days
 * offset of 0 to BaseDateMacro. The offset is all that sets it apart from the todayplus macros.
 */
package net.brasaro.app.domain.common.deeplink.usecase.macro;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.go.core.util.CoreUtil;

public class TodayMacro extends BaseDateMacro {
    public TodayMacro(GoCalendar goCalendar) {
        super(CoreUtil.createLocalDateFormatter("yyyyMMdd"), goCalendar);
    }

    @Override
    int getDaysOffset() {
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
