/*
 * Supplies the next2pm macro: the next 14:00 formatted as yyyyMMddHHmm. No days are added beyond
 * the rollover done in the base class.
 */
package net.brasaro.app.domain.common.deeplink.usecase.macro;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.go.core.util.CoreUtil;

public class Next2PmMacro extends BaseMinuteDateMacro {

    public Next2PmMacro(GoCalendar goCalendar) {
        super(CoreUtil.createLocalDateFormatter("yyyyMMddHHmm"), goCalendar);
    }

    @Override
    int dayDifference() {
        return 0;
    }

    @Override
    public String getName() {
        return "next2pm";
    }
}
