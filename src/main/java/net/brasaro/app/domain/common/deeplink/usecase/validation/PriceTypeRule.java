/*
 * Type rule "pricerepresentation" that rejects every value, because validate always returns false.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Rule to validate the price.
 */
public class PriceTypeRule implements DeeplinkTypeValidationRule {
    @Override
    public Single<Boolean> validate(String paramValue) {
        return Single.just(false);
    }

    @Override
    public String getName() {
        return "pricerepresentation";
    }
}
