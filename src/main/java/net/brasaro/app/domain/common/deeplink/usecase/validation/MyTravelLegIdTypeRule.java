/*
 * Type rule "mytravellegid" that passes only non-empty text that UUID.fromString accepts.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import java.util.UUID;

import rx.Single;

/**
 * Rule to validate My Travel, leg ID.
 */
public class MyTravelLegIdTypeRule  implements DeeplinkTypeValidationRule {
    @Override
    public Single<Boolean> validate(String paramValue) {
        try {
            // Empty text returns false before any parsing, and any IllegalArgumentException from
            // parsing also gives false.
            if (!paramValue.isEmpty()) {
                UUID.fromString(paramValue);
                return Single.just(true);
            } else {
                return Single.just(false);
            }

        } catch (IllegalArgumentException exception) {
            return Single.just(false);
        }
    }

    @Override
    public String getName() {
        return "mytravellegid";
    }
}
