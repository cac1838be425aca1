/*
 * Accepts a comma-separated list of IDs made only of letters, digits and hyphens, registered under
 * the type name "airlineids".
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Rule to validate the AirLine ids.
 */
public class AirLineIdsTypeRule implements DeeplinkTypeValidationRule {
    @Override
    public Single<Boolean> validate(String paramValue) {
        final String base36RegEx = "[0-9a-zA-Z\\-]+";
        // "AB,c-1" passes, but "AB," and "AB,,C" fail because every comma must be followed by a
        // non-empty token.
        boolean valid = paramValue.matches("^(" + base36RegEx + ",)*" + base36RegEx + "$");
        return Single.just(valid);
    }

    @Override
    public String getName() {
        return "airlineids";
    }
}
