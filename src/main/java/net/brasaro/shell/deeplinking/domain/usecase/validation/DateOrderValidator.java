/*
 * Base for map rules that require one date not to fall after another; each subclass names the two
 * keys and picks the parser. validate reads both keys, parses them, and rejects a value that will
 * not parse or a start that falls after the end.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import android.annotation.SuppressLint;

import io.reactivex.Single;

import java.util.Date;
import java.util.Map;

import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;

@SuppressLint("NoDateUsage")
abstract class DateOrderValidator implements MapValidator {
    private String startDateKey;
    private String endDateKey;

    private final DateFormatter dateParser;

    DateOrderValidator(String startDateKey, String endDateKey, DateFormatter dateParser) {
        this.startDateKey = startDateKey;
        this.endDateKey = endDateKey;
        this.dateParser = dateParser;
    }

    /**
     * True only when secondDate is strictly later than firstDate; equal dates give false, so a
     * same-moment pair passes validate.
     */
    boolean isAfter(Date firstDate, Date secondDate) {
        return secondDate.compareTo(firstDate) > 0;
    }

    @Override
    public Single<Boolean> validate(Map<String, String> params) {
        String startDateString = params.get(startDateKey);
        String endDateString = params.get(endDateKey);

        // If either key is absent, the rule does not apply and passes.
        if (startDateString != null && endDateString != null) {
            Date endDate = dateParser.parse(endDateString);
            Date startDate = dateParser.parse(startDateString);

            if (startDate == null || endDate == null) {
                return Single.just(Boolean.FALSE);
            }

            // A start date later than the end date is invalid
            if (isAfter(endDate, startDate)) {
                return Single.just(Boolean.FALSE);
            }
        }

        return Single.just(Boolean.TRUE);
    }
}
