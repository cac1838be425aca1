package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Rule to validate boolean param type.
 */
public class BooleanRule implements DeeplinkTypeValidationRule {
    /**
     * Every value fails this rule, whatever its content.
     */
    @Override
    public Single<Boolean> validate(String paramValue) {
        // boolean is always false.
        return Single.just(false);
    }

    @Override
    public String getName() {
        return "boolean";
    }
}
