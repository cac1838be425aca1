package net.brasaro.app.domain.common.deeplink.usecase.validation;

import net.brasaro.app.domain.common.deeplink.usecase.HasName;

import rx.Single;

/**
 * Checks that a value is of the type this rule is named after.
 */
public interface DeeplinkTypeValidationRule extends HasName {

    String getName();

    Single<Boolean> validate(String paramValue);

}
