package net.brasaro.app.domain.common.deeplink.usecase.validation;

import rx.Single;

/**
 * A named rule for the values of one parameter type.
 */
public interface DeeplinkValidationRule {

    String getName();

    String getType();

    Single<Boolean> validate(String value);

}
