/*
 * Checks that one date parameter in a deeplink map does not come after another. Subclasses choose
 * the two keys and the formatter, and can make compareDates stricter. A pair passes when either
 * date is missing and fails when either date cannot be parsed.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import java.util.Date;
import java.util.Map;

import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;

import rx.Single;

abstract class BaseDateBeforeDateRule implements DeeplinkGlobalValidationRule {

    private final DateFormatter dateFormatter;
    private String firstDateParamKey;
    private String secondDateParamKey;

    BaseDateBeforeDateRule(String firstDateParamKey, String secondDateParamKey, DateFormatter dateFormatter) {
        this.firstDateParamKey = firstDateParamKey;
        this.secondDateParamKey = secondDateParamKey;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public Single<Boolean> validate(Map<String, String> deeplinkMap) {
        String firstDate = deeplinkMap.get(firstDateParamKey);
        String secondDate = deeplinkMap.get(secondDateParamKey);

        // The rule only judges a pair when both dates are present, so a map missing either key
        // passes.
        if (firstDate != null && secondDate != null) {

            final Date secondParsed = dateFormatter.parse(secondDate);
            final Date firstParsed = dateFormatter.parse(firstDate);

            // If both dates are present but either one cannot be parsed, the rule fails.
            if (firstParsed == null || secondParsed == null) {
                return Single.just(false);
            }

            if (compareDates(secondParsed, firstParsed)) {
                return Single.just(false);
            }
        }
        return Single.just(true);
    }

    /**
     * A return of true marks the pair invalid; in this base version only a strictly later first
     * date fails, so equal dates pass.
     */
    boolean compareDates(Date secondParsed, Date firstParsed) {
        return firstParsed.compareTo(secondParsed) > 0;
    }
}
