package net.brasaro.shell.deeplinking.domain.usecase.validation;

import android.annotation.SuppressLint;

import java.util.Date;

import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.shell.util.datetime.GoCalendar;

@SuppressLint("NoDateUsage")
abstract class AbstractDateValidator {

    private final DateFormatter dateParser;

    private GoCalendar calendar;

    AbstractDateValidator(DateFormatter dateParser, GoCalendar calendar) {
        this.dateParser = dateParser;
        this.calendar = calendar;
    }

    boolean isValidDate(String value) {
        return dateParser.parse(value) != null;
    }

    boolean isNotInPast(String value) {
        Date date = dateParser.parse(value);
        if (date == null) {
            return false;
        }

        // Formatting the current time and parsing it back drops any fields the format lacks, so a
        // value equal to the rendered current date compares equal and passes.
        String formattedCurrentDate = dateParser.format(calendar.getDate());
        if (formattedCurrentDate == null) {
            return false;
        }

        Date currentDate = dateParser.parse(formattedCurrentDate);
        return date.compareTo(currentDate) >= 0;
    }

    boolean isNullableNotInPast(String value) {
        if (value == null) {
            return true;
        }

        return isNotInPast(value);
    }
}
