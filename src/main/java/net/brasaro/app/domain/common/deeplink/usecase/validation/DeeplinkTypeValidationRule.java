package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * Checks that a value is of the type this rule is named after.
 */
public interface DeeplinkTypeValidationRule {

    String getName();

    Single<Boolean> validate(String paramValue);

}
