package net.brasaro.app.domain.common.deeplink.usecase.validation;

import java.util.Map;

import rx.Single;

/**
 * A rule over several parameters of one deeplink at once.
 */
public interface DeeplinkGlobalValidationRule {

    String getName();

    Single<Boolean> validate(Map<String, String> deeplinkMap);

}
