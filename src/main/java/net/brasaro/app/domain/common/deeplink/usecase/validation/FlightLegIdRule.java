/*
 * Type rule "flightlegid" that accepts any value, because validate always returns true.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

public class FlightLegIdRule implements DeeplinkTypeValidationRule {
    @Override
    public Single<Boolean> validate(String paramValue) {
        return Single.just(true);
    }

    @Override
    public String getName() {
        return "flightlegid";
    }
}
