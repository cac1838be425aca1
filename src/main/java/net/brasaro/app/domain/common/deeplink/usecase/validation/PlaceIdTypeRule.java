package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Rule to validate Place ID.
 */
public class PlaceIdTypeRule implements DeeplinkTypeValidationRule {
    /**
     * Null also passes, because the value is never read.
     */
    @Override
    public Single<Boolean> validate(String paramValue) {
        // Any value is accepted
        return Single.just(true);
    }

    @Override
    public String getName() {
        return "placeid";
    }
}
