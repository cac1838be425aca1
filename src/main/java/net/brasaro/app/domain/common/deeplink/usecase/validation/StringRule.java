/*
 * Type rule "string" that accepts any value, because validate always returns true.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Rule to validate String param type.
 */
public class StringRule implements DeeplinkTypeValidationRule {
    @Override
    public Single<Boolean> validate(String paramValue) {
        return Single.just(true);
    }

    @Override
    public String getName() {
        return "string";
    }
}
