package net.brasaro.app.domain.common.deeplink.usecase;

import java.util.Set;

import net.brasaro.app.entity.common.deeplink.ParameterResolutionResult;

import rx.Single;

public interface DeeplinkParameterValidator {

    /**
     * Resolves one parameter value: a constant passes as-is, otherwise the type rule and the
     * named rules decide its state.
     */
    Single<ParameterResolutionResult> validate(String paramName, String value, String type, Set<String> validatorNames, Set<String> constantValues);

}
