package net.brasaro.app.domain.common.deeplink.usecase.validation;

import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.HasName;

import rx.Single;

/**
 * A rule over several parameters of one deeplink at once.
 */
public interface DeeplinkGlobalValidationRule extends HasName {

    String getName();

    Single<Boolean> validate(Map<String, String> deeplinkMap);

}
