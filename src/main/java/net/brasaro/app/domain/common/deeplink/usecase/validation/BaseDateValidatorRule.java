/*
 * Base for single-parameter date rules. Each one parses a value with its subclass's formatter,
 * either to check its format or to check it is not earlier than the current date taken from
 * goCalendar.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import java.util.Date;

import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.shell.util.datetime.GoCalendar;

abstract class BaseDateValidatorRule {

    private final DateFormatter dateFormatter;
    private GoCalendar goCalendar;

    BaseDateValidatorRule(DateFormatter dateFormatter, GoCalendar goCalendar) {
        this.dateFormatter = dateFormatter;
        this.goCalendar = goCalendar;
    }

    boolean validateValueNotInThePast(String paramValue) {
        final Date parsed = dateFormatter.parse(paramValue);

        if (parsed == null) {
            return false;
        }

        // Formatting and then re-parsing the current date cuts it to the formatter's precision, so
        // a value in the current period compares equal and passes.
        String currentDate = dateFormatter.format(goCalendar.getDate());
        if (currentDate == null) {
            return false;
        }

        final Date currentParsed = dateFormatter.parse(currentDate);

        return parsed.compareTo(currentParsed) >= 0;
    }

    boolean validateFormat(String paramValue) {
        final Date parsed = dateFormatter.parse(paramValue);
        return parsed != null;
    }
}
