/*
 * Supplies the next2pmplus1day macro: one day after the next 14:00. After 14:00 it therefore lands
 * two days ahead, formatted as yyyyMMddHHmm.
 */
package net.brasaro.app.domain.common.deeplink.usecase.macro;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.go.core.util.CoreUtil;

public class Next2PmPlus1DayMacro extends BaseMinuteDateMacro {

    public Next2PmPlus1DayMacro(GoCalendar goCalendar) {
        super(CoreUtil.createLocalDateFormatter("yyyyMMddHHmm"), goCalendar);
    }

    @Override
    int dayDifference() {
        return 1;
    }

    @Override
    public String getName() {
        return "next2pmplus1day";
    }
}
