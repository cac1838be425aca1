/*
 * Rule "morethanzero" for passengernumber parameters; it passes only integers of 1 or more.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Rule to validate Passenger number.
 */
public class MoreThanZeroRule implements DeeplinkValidationRule {
    @Override
    public Single<Boolean> validate(String paramValue) {
        boolean valid = false;

        try {
            int number = Integer.parseInt(paramValue);
            // "0", "-1", "1.5" and null fail, and so do numbers beyond the int range, because
            // parseInt throws for them.
            valid = number > 0;
        } catch (NumberFormatException ex) {
            // keep valid to false
        }

        return Single.just(valid);
    }

    @Override
    public String getName() {
        return "morethanzero";
    }

    @Override
    public String getType() {
        return "passengernumber";
    }
}
